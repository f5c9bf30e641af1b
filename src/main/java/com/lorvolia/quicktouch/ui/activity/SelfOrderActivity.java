/*
 * Self-ordering settings screen: it loads the merchant's settings with a request keyed by
 * MyApplication.key, shows them as three spinner choices and two payment passwords, and saves
 * edits back. initView sets up the spinners and then calls loadDetails(); TakeOutFoodPresenter
 * reports the load through getSuccess or getError and the save through setSuccess or setError.
 * Server codes and spinner positions are the same numbers both ways: a loaded code becomes the
 * selected position, and the selected position is sent back as the code. Each password field has
 * an eye icon that toggles masked and plain text.
 */
package com.lorvolia.quicktouch.ui.activity;

import android.text.Html;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lorvolia.quicktouch.MyApplication;
import com.lorvolia.quicktouch.R;
import com.lorvolia.quicktouch.constants.ApiUrls;
import com.lorvolia.quicktouch.mvp.presenter.TakeOutFoodPresenter;
import com.lorvolia.quicktouch.mvp.view.TakeOutFoodView;
import com.lorvolia.quicktouch.ui.adapter.SpinnerAdapter;
import com.lorvolia.quicktouch.util.DensityUtils;
import com.lorvolia.quicktouch.util.ToastUtils;
import com.lorvolia.quicktouch.view.TitleBar;

import java.util.Arrays;

public class SelfOrderActivity extends BaseActivity<TakeOutFoodView, TakeOutFoodPresenter> implements TakeOutFoodView, TitleBar.TitleBarListener {
    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.pass1)
    EditText pass1;
    @BindView(R.id.pass1_img)
    ImageView pass1Img;
    @BindView(R.id.pass2)
    EditText pass2;
    @BindView(R.id.pass2_img)
    ImageView pass2Img;
    @BindView(R.id.submit)
    TextView submit;
    @BindView(R.id.tip)
    TextView tip;
    @BindView(R.id.khzf_spinner)
    Spinner khzfSpinner;
    @BindArray(R.array.khzf)
    String[] khzf;
    @BindView(R.id.lrfs_spinner)
    Spinner lrfsSpinner;

    @BindArray(R.array.lrfs)
    String[] lrfs;
    @BindView(R.id.xjzf_spinner)
    Spinner xjzfSpinner;
    @BindArray(R.array.xjzf)
    String[] xjzf;
    /**
     * Last codes read from the server; only getSuccess sets them, and submit reads the spinners,
     * not these fields.
     */
    int collectType = 0;
    int lictype = 0;
    int moneytype = 0;
    String pass1Text = "";
    String pass2Text = "";
    /**
     * True while the matching password shows as plain text; both start masked.
     */
    boolean pass1Visible = false;
    boolean pass2Visible = false;

    @Override
    public void onBackClick() {
        finish();
    }

    @Override
    public void getError(String msg) {
        ToastUtils.showToast(this, msg);
    }

    @Override
    public void getSuccess(String msg) {
        // The reply is a JSON object whose CollectType, Lictype and Moneytype integers become
        // spinner positions; for example Lictype 2 selects the third entry of the lrfs array.
        JSONObject jo = JSON.parseObject(msg);
        collectType = jo.getInteger("CollectType");
        lictype = jo.getInteger("Lictype");
        moneytype = jo.getInteger("Moneytype");
        pass1.setText(jo.getString("CollectPwd"));
        pass2.setText(jo.getString("CollectPwd_2"));
        // Only the first password field gets its cursor moved to the end of the loaded text.
        pass1.setSelection(pass1.length());

        khzfSpinner.setSelection(collectType);
        lrfsSpinner.setSelection(lictype);
        // If selecting the stored money type throws, the first xjzf entry is selected instead; the
        // other two spinners have no such fallback.
        try {
            xjzfSpinner.setSelection(moneytype);
        }catch (Exception e){
            xjzfSpinner.setSelection(0);
        }
    }

    @Override
    protected void initView() {
        tip.setText(Html.fromHtml("该部分设置仅当商户启用自助点单设备时才可生效。<br>自助点单可有效<font color='#F56C6C'>提升店铺高峰时间段点单收银效率，提升餐厅形象，降低人工成本，同时确保收银的安全性。</font><br>详情咨询客服电话：400-0000000"));
        titlebar.setTitle("自助点单设置");
        titlebar.setTopBarClickListener(this);


        // Each spinner lists its bound string array in array order, which is what lets a position
        // stand for a server code.
        SpinnerAdapter khzfAdapter = new SpinnerAdapter(Arrays.asList(khzf), 16);
        SpinnerAdapter lrfsAdapter = new SpinnerAdapter(Arrays.asList(lrfs), 16);
        SpinnerAdapter xjzfAdapter = new SpinnerAdapter(Arrays.asList(xjzf), 16);

        khzfSpinner.setAdapter(khzfAdapter);
        lrfsSpinner.setAdapter(lrfsAdapter);
        xjzfSpinner.setAdapter(xjzfAdapter);
        // Drop-downs open 3 dp below their spinner, converted to pixels for the screen density.
        khzfSpinner.setDropDownVerticalOffset(DensityUtils.dp2px(this, 3.0F));
        lrfsSpinner.setDropDownVerticalOffset(DensityUtils.dp2px(this, 3.0F));
        xjzfSpinner.setDropDownVerticalOffset(DensityUtils.dp2px(this, 3.0F));

        // Loading starts only after the adapters are attached, so getSuccess selects positions in
        // filled spinners.
        loadDetails();
    }

    void loadDetails() {
        // params is cleared first so keys from an earlier save request are not sent with this
        // load.
        params.clear();
        params.put("key", MyApplication.key);
        presenter.getDetails(this, ApiUrls.AccountApi.getQrCodeUrl, params);
    }

    @Override
    public void setError(String msg) {
        ToastUtils.showToast(this, msg);
    }

    @OnClick(R.id.pass1_img)
    public void setPass1() {
        // The cursor is put back at the end of the text in both branches after the transformation
        // changes; the highlight icon marks plain text, the default icon marks masked.
        if (pass1Visible) {
            pass1Visible = false;
            pass1Img.setImageResource(R.mipmap.show_password_default);
            pass1.setTransformationMethod(PasswordTransformationMethod.getInstance());
            pass1.setSelection(pass1.length());
        } else {
            pass1Visible = true;
            pass1Img.setImageResource(R.mipmap.show_password_highlight);
            pass1.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            pass1.setSelection(pass1.length());
        }
    }

    @OnClick(R.id.pass2_img)
    public void setPass2() {
        // Same toggle as setPass1, for the second password field and its own flag.
        if (pass2Visible) {
            pass2Visible = false;
            pass2Img.setImageResource(R.mipmap.show_password_default);
            pass2.setTransformationMethod(PasswordTransformationMethod.getInstance());
            pass2.setSelection(pass2.length());
        } else {
            pass2Visible = true;
            pass2Img.setImageResource(R.mipmap.show_password_highlight);
            pass2.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            pass2.setSelection(pass2.length());
        }
    }

    @OnClick(R.id.submit)
    public void setSubmit() {
        pass1Text = pass1.getText().toString().trim();
        pass2Text = pass2.getText().toString().trim();
        // At least one trimmed password must be exactly 10 characters; the other is sent as it is,
        // even empty. Example: "1234567890" with "" submits, while "12345" with "123456789012"
        // shows the toast.
        if (pass1Text.length() == 10 || pass2Text.length() == 10) {
            params.clear();
            params.put("key", MyApplication.key);
            // Positions are sent as decimal strings, so the third khzf item sends "2".
            params.put("CollectType", khzfSpinner.getSelectedItemPosition() + "");
            params.put("Lictype", lrfsSpinner.getSelectedItemPosition() + "");
            params.put("Moneytype", xjzfSpinner.getSelectedItemPosition() + "");
            params.put("CollectPwd", pass1Text);
            params.put("CollectPwd_2", pass2Text);
            // The save result comes back through setSuccess, which confirms and closes the screen,
            // or through setError.
            presenter.setWmConfig(this, ApiUrls.AccountApi.qrCodeUpdateUrl, params);
        } else {
            ToastUtils.showToast(this, "请至少设置1个10位长度的支付密码");
        }

    }

    @Override
    public void setSuccess(String msg) {
        ToastUtils.showToast(this, "设置成功");
        finish();
    }

    @Override
    public void onRightClick() {

    }

    @Override
    protected TakeOutFoodPresenter createPresenter() {
        return new TakeOutFoodPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_self_order;
    }

    @Override
    protected void initData() {

    }
}
