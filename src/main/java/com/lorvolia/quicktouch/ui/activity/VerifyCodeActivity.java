/*
 * Verifies an SMS code for a phone number and then opens ModifyPassActivity. In "forget" mode, set
 * by the action extra, the user types a number. In any other mode the field shows the stored phone
 * masked and locked, and requests use MyApplication.user's phone. getCode asks GetCodePresenter to
 * send a code, and codeSuccess starts a timer on the button. submit sends the phone and code to be
 * checked, and verifySuccess forwards the same phone and finishes this screen. Presenter failures
 * arrive as codeError or verifyError and are shown as toasts.
 */
package com.lorvolia.quicktouch.ui.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvolia.quicktouch.MyApplication;
import com.lorvolia.quicktouch.R;
import com.lorvolia.quicktouch.constants.ApiUrls;
import com.lorvolia.quicktouch.mvp.presenter.GetCodePresenter;
import com.lorvolia.quicktouch.mvp.view.GetCodeView;
import com.lorvolia.quicktouch.util.SmsCountDownTimer;
import com.lorvolia.quicktouch.util.ToastUtils;
import com.lorvolia.quicktouch.view.TitleBar;

public class VerifyCodeActivity extends BaseActivity<GetCodeView, GetCodePresenter> implements GetCodeView,
        TitleBar.TitleBarListener {

    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.phone)
    EditText phone;
    @BindView(R.id.getcode)
    TextView getcode;
    @BindView(R.id.code)
    EditText code;

    /**
     * Set from the intent in initView. Any value other than "forget", including null, means the
     * signed-in user's own phone is used.
     */
    String action = "";
    String phoneNumber = "";
    String verifyCode = "";

    @Override
    public void onBackClick() {
        finish();
    }

    @Override
    public void onRightClick() {

    }

    @Override
    public void codeError(String info) {
        ToastUtils.showToast(this, info);
    }

    @Override
    public void codeSuccess(String message) {

        ToastUtils.showToast(this, "验证码已发送");
        // The timer gets 1000 * 60 = 60 000 ms and a 1000 ms step, and it is tied to the getcode
        // view.
        SmsCountDownTimer timer = new SmsCountDownTimer(getcode, 1000 * 60, 1000);
        timer.start();
    }

    @Override
    protected GetCodePresenter createPresenter() {
        return new GetCodePresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_verify_code;
    }

    @Override
    protected void initView() {
        titlebar.setTitle("短信验证");
        titlebar.setTopBarClickListener(this);
        action = getIntent().getStringExtra("action");
        if ("forget".equals(action)) {
            phone.setText("");
            phone.setEnabled(true);
        } else {
            if (MyApplication.user.getPhone().length() > 0) {
                // For an 11-character number such as 12345678901, the field shows 123****8901.
                String p = MyApplication.user.getPhone().substring(0, 3) + "****" + MyApplication.user.getPhone().substring(7, 11);
                phone.setText(p);
                phone.setEnabled(false);
            }
        }
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.getcode})
    public void getCode() {
        // Outside forget mode this text is the masked number, so it serves only the empty check.
        phoneNumber = phone.getText().toString();
        if (phoneNumber.equals("")) {
            ToastUtils.showToast(this, "手机号不能为空");
        } else {
            // params is cleared first so keys from an earlier request, such as vcode, are not sent
            // again.
            params.clear();
            if ("forget".equals(action)) {
                params.put("phone", phoneNumber);
            } else {
                // The masked field text cannot be sent, so the stored number is used instead.
                params.put("phone", MyApplication.user.getPhone());
            }
            Log.i("123", "获取验证码参数==" + params.toString());
            presenter.getcode(this, ApiUrls.AccountApi.sendSmsUrl, params);
        }
    }

    public void submit(View view) {
        phoneNumber = phone.getText().toString();
        verifyCode = code.getText().toString().trim();
        // Both fields must be non-empty. The code is trimmed, but the phone text is not.
        if (!phoneNumber.equals("") && !verifyCode.equals("")) {
            params.clear();
            if ("forget".equals(action)) {
                params.put("phone", phoneNumber);
            } else {
                params.put("phone", MyApplication.user.getPhone());
            }
            params.put("vcode", verifyCode);
            // only the parameter names are logged, the code itself stays out of the log
            Log.i("123", "验证验证码参数==" + params.keySet());
            presenter.vofifyCode(this, ApiUrls.AccountApi.isVcodeUrl, params);
        } else {
            ToastUtils.showToast(this, "请填写完整的信息");
        }
    }

    @Override
    public void verifyError(String info) {
        ToastUtils.showToast(this, info);
    }

    @Override
    public void verifySuccess() {
        Intent intent = new Intent(VerifyCodeActivity.this, ModifyPassActivity.class);
        // The phone passed on is chosen the same way as in the requests, so the next screen gets
        // the number that was verified.
        if ("forget".equals(action)) {
            intent.putExtra("phone", phoneNumber);
        } else {
            intent.putExtra("phone", MyApplication.user.getPhone());
        }
        startActivity(intent);
        finish();
    }
}
