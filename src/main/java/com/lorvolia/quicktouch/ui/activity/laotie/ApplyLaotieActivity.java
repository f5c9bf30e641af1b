/*
 * Form for applying to join, with a phone field, an SMS code field and two buttons. The getcode
 * button requests a code via requestSendCode, and SendCodeCallback then starts the resend
 * countdown. The apply button checks the phone, the code and the user's store location, then posts
 * the application via submitApply, and ApplyCallback handles the reply. Both requests reuse the
 * inherited params map and model, so each builds its parameters from scratch.
 */
package com.lorvolia.quicktouch.ui.activity.laotie;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvolia.quicktouch.MoneyFormatter;
import com.lorvolia.quicktouch.MyApplication;
import com.lorvolia.quicktouch.R;
import com.lorvolia.quicktouch.constants.ApiUrls;
import com.lorvolia.quicktouch.mvp.presenter.BasePresenter;
import com.lorvolia.quicktouch.ui.activity.BaseActivity;
import com.lorvolia.quicktouch.util.ToastUtils;
import com.lorvolia.quicktouch.view.TitleBar;

public class ApplyLaotieActivity extends BaseActivity implements TitleBar.TitleBarListener {
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.apply_phone)
    EditText applyPhone;
    @BindView(R.id.code)
    EditText code;
    @BindView(R.id.apply)
    TextView apply;
    @BindView(R.id.getcode)
    TextView getcode;

    /**
     * No presenter is used; requests go straight through the inherited model.
     */
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_apply_laotie;
    }

    /**
     * Nothing to load up front; all work starts from the two button clicks.
     */
    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        titleBar.setTopBarClickListener(this);
        titleBar.setTitle("入驻申请");
    }

    @OnClick(R.id.getcode)
    public void send() {
        // MoneyFormatter.checkLogin gates both actions, and when it returns false the click does
        // nothing.
        if (MoneyFormatter.checkLogin(this)) {
            // Trimming means a phone made only of spaces counts as empty and is rejected.
            final String phone = applyPhone.getText().toString().trim();
            if (TextUtils.isEmpty(phone)) {
                ToastUtils.showToast("请输入正确的联系方式");
                return;
            }
            requestSendCode(phone);
        }
    }

    @OnClick(R.id.apply)
    public void apply() {
        if (MoneyFormatter.checkLogin(this)) {
            final String phone = applyPhone.getText().toString().trim();
            final String verifyCode = code.getText().toString().trim();
            if (TextUtils.isEmpty(phone)) {
                ToastUtils.showToast("请输入正确的联系方式");
                return;
            }
            if (TextUtils.isEmpty(verifyCode)) {
                ToastUtils.showToast("请输入验证码");
                return;
            }
            // Store longitude and latitude must both be set on MyApplication.user, though neither
            // is sent with the request; this is only a precondition.
            if (TextUtils.isEmpty(MyApplication.user.getBusinessLng()) || TextUtils.isEmpty(MyApplication.user.getBusinessLat())) {
                ToastUtils.showToast("请先设置门店位置信息");
                return;
            }
            submitApply(phone, verifyCode);
        }
    }

    private void requestSendCode(String phone) {
        // Clearing first keeps keys from an earlier request out of this one; for example, a "code"
        // entry from a failed submit would otherwise ride along with the SMS request.
        params.clear();
        params.put("entid", MyApplication.user.getEnterId());
        params.put("phone", phone);
        model.requestPostNew(this, ApiUrls.PartnerApi.applySmsCodeUrl, params, new SendCodeCallback(this));
    }

    private void submitApply(String phone, String verifyCode) {
        // Cleared again because the same map served the SMS request.
        params.clear();
        params.put("entid", MyApplication.user.getEnterId());
        params.put("phone", phone);
        params.put("code", verifyCode);
        model.requestPostNew(this, ApiUrls.PartnerApi.applyJoinUrl, params, new ApplyCallback(this));
    }

    @Override
    public void onBackClick() {
        finish();
    }

    @Override
    public void onRightClick() {

    }


}
