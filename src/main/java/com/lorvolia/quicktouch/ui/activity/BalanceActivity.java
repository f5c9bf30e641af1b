/*
 * Shows the wallet balance and runs a recharge flow through BalancePresenter, whose callbacks
 * arrive in getBalanceError/Success and submitError/Success. The recharge button opens a dialog of
 * amount radio buttons built from the amounts list. Checking a button writes its value into
 * amount, and submitRecharge sends that amount. The server's Data string is then loaded as an
 * image in a second dialog. The dialog field holds whichever dialog is current and is nulled when
 * it is dismissed. The shared params map is cleared before each request.
 */
package com.lorvolia.quicktouch.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lorvolia.quicktouch.MoneyFormatter;
import com.lorvolia.quicktouch.MyApplication;
import com.lorvolia.quicktouch.R;
import com.lorvolia.quicktouch.constants.ApiUrls;
import com.lorvolia.quicktouch.glide.ImageLoader;
import com.lorvolia.quicktouch.mvp.presenter.BalancePresenter;
import com.lorvolia.quicktouch.mvp.view.BalanceView;
import com.lorvolia.quicktouch.util.DensityUtils;
import com.lorvolia.quicktouch.util.ToastUtils;
import com.lorvolia.quicktouch.view.FlowRadioGroup;
import com.lorvolia.quicktouch.view.TitleBar;

import java.util.ArrayList;
import java.util.List;

public class BalanceActivity extends BaseActivity<BalanceView, BalancePresenter> implements BalanceView, TitleBar.TitleBarListener {

    @BindView(R.id.titlebar)
    TitleBar titlebar;

    @BindView(R.id.balance)
    TextView balance;

    /**
     * Selected recharge amount in yuan. It defaults to 20, matching the first choice, which the
     * picker pre-checks. BalanceAmountListener overwrites it whenever another button becomes
     * checked.
     */
    int amount = 20;//充值金额


    private Intent intent = null;

    /**
     * Current dialog, either the amount picker or the payment-image dialog. initDialog replaces
     * it, and the dismiss paths set it back to null.
     */
    Dialog dialog = null;

    private View contentView;

    private WindowManager.LayoutParams dialogParams;

    /**
     * Amount choices kept as strings and filled in initData. Each one becomes a radio button whose
     * view id is its position in the list.
     */
    private List<String> amounts = new ArrayList<>();


    @Override
    protected int getLayoutId() {
        return R.layout.activity_balance;
    }

    @Override
    protected void initData() {
        amounts.add("20");
        amounts.add("50");
        amounts.add("100");
        amounts.add("200");
        amounts.add("300");
        amounts.add("500");

    }

    @Override
    protected void initView() {
        titlebar.setTitle("账户余额");
        titlebar.setTopBarClickListener(this);
    }

    @Override
    public void onBackClick() {
        this.finish();
    }

    @Override
    public void onRightClick() {

    }

    /**
     * Requests the balance with the user's key, and the answer lands in getBalanceSuccess or
     * getBalanceError. params is cleared first because one map is shared by every request of the
     * screen.
     */
    public void loadBalance() {
        params.clear();
        params.put("key", MyApplication.key);
        presenter.getBalance(this, ApiUrls.WalletApi.findMoneyUrl, params);
    }


    /**
     * 交易记录
     */
    @OnClick(R.id.recordsButton)
    public void records() {
        intent = new Intent(this, TradeActivity.class);
        startActivity(intent);
    }

    /**
     * 充值
     */
    @OnClick(R.id.rechargeButton)
    public void recharge() {
        showRechargeDialog();
    }

    @Override
    public void getBalanceError(String msg) {
        ToastUtils.showToast(this, msg);
    }

    @Override
    public void getBalanceSuccess(String result) {
        JSONObject jsonObject = JSON.parseObject(result);
        // Data is read as a double and turned back into a string for MoneyFormatter. RESULT_OK is
        // then set, so a caller that started this screen for a result receives it.
        double money = jsonObject.getDouble("Data");
        balance.setText(MoneyFormatter.format(money + ""));
        setResult(RESULT_OK);
    }

    @OnClick(R.id.rechargesButton)
    public void recharges() {
        intent = new Intent(this, RechargeActivity.class);
        startActivity(intent);
    }

    /**
     * 提交充值
     */
    final void submitRecharge() {
        // Sends the enterprise id and the selected amount as text, e.g. amount 50 is sent as "50".
        params.clear();
        params.put("Entid", MyApplication.user.getEnterId());
        params.put("amout", "" + amount);
        Log.i("123", "充值参数--" + params.toString());
        presenter.submitCz(this, ApiUrls.WalletApi.rechargeUrl, params);
    }

    @Override
    public void submitSuccess(String result) {
        // The picker dialog is closed and released before showRechargeResult replaces the dialog
        // field with the result dialog.
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        Log.i("123", "充值结果--" + result);
        JSONObject jsonObject = JSON.parseObject(result);
        // The Data string is handed on unchanged as the image source for ImageLoader.
        String json = jsonObject.getString("Data");
        showRechargeResult(json);
    }

    @Override
    public void submitError(String msg) {
        ToastUtils.showToast(this, msg);
    }

    /**
     * 选择充值金额
     */
    private void showRechargeDialog() {
        initDialog();
        // A fresh layout is inflated on each call, so the radio buttons are added to a new group
        // instead of piling up in an old one.
        contentView = LayoutInflater.from(this).inflate(R.layout.dialog_recharge, null);
        dialog.setContentView(contentView);
        TextView cancleButton = (TextView) contentView.findViewById(R.id.cancleButton);
        TextView confirmButton = (TextView) contentView.findViewById(R.id.confirmButton);
        cancleButton.setOnClickListener(new BalanceDismissClick(this));
        confirmButton.setOnClickListener(new BalanceRefreshClickListener(this));
        FlowRadioGroup group = (FlowRadioGroup) contentView.findViewById(R.id.amounts);
        // index becomes each button's view id, so the six amounts get ids 0 to 5.
        int index = 0;
        for (String am : amounts) {
            RadioButton rb = new RadioButton(this);
            styleAmountButton(rb, am, index);
            group.addView(rb);
            // The cast relies on the LinearLayout parameters that styleAmountButton attached. The
            // margins of 20 are raw pixels, not dp.
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) rb.getLayoutParams();
            lp.setMargins(20, 20, 20, 20);
            rb.setLayoutParams(lp);
            index++;
        }
        ((RadioButton) group.getChildAt(0)).setChecked(true);
        dialog.show();

    }

    /**
     * 充值结果对话框
     */
    void showRechargeResult(String code) {
        initDialog();
        contentView = LayoutInflater.from(this).inflate(R.layout.dialog_qrcode, null);
        dialog.setContentView(contentView);
        TextView cancleButton = (TextView) contentView.findViewById(R.id.cancleButton);
        TextView amoutLabel = (TextView) contentView.findViewById(R.id.amount);
        // Formats the current amount field, e.g. 50 gives 充值金额：50元.
        amoutLabel.setText(String.format("充值金额：%d元", this.amount));
        ImageView scanImage = (ImageView) contentView.findViewById(R.id.image);
        TextView paySuccess = (TextView) contentView.findViewById(R.id.paySuccess);
        ImageLoader.loadImage(this, code, scanImage);//加载图片
        cancleButton.setOnClickListener(new BalanceDismissListener(this));
        paySuccess.setOnClickListener(new BalanceConfirmClickListener(this));
        dialog.show();
    }

    /**
     * 初始化对话框
     */
    private void initDialog() {
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogParams = dialog.getWindow().getAttributes();
        // Dialog width is about 80% of the screen width. Integer division happens first, e.g. 1085
        // / 10 * 8 = 108 * 8 = 864.
        dialogParams.width = MyApplication.screenWidth / 10 * 8;
        dialog.getWindow().setAttributes(dialogParams);
    }

    @Override
    protected BalancePresenter createPresenter() {
        return new BalancePresenter();
    }


    private void styleAmountButton(RadioButton rb, String value, int id) {
        // A null button is skipped without any styling.
        if (rb == null) return;
        rb.setBackgroundResource(R.drawable.cb_style3);
        rb.setTextColor(getResources().getColorStateList(R.color.selector_text_color));
        // A transparent drawable hides the radio circle, so only the background selector cb_style3
        // shows the checked state.
        rb.setButtonDrawable(new ColorDrawable(Color.TRANSPARENT));
        rb.setId(id);
        rb.setText(value);
        rb.setPadding(0, 10, 0, 10);
        rb.setGravity(Gravity.CENTER);
        // Each button gets its own listener that carries its text. Checking the button parses that
        // text into amount.
        rb.setOnCheckedChangeListener(new BalanceAmountListener(this, value));
        // Width is 60 dp converted to pixels, and the height wraps the text.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(DensityUtils.dp2px(this, 60.0F), ViewGroup.LayoutParams.WRAP_CONTENT);
        rb.setLayoutParams(lp);
    }


}
