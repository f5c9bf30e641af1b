/*
 * Shows a form for creating or editing a full-reduction voucher that arrives in the intent extra
 * "coupon", together with a live preview of what a buyer gets. Any change to the money, price,
 * valid-days or limit inputs recomputes the preview. A change to the count also rewrites the
 * valid-days field to four days per voucher. submit checks the inputs and the pricing rule, copies
 * them into the FrCoupon field and opens a confirmation dialog. requestSave then posts that object
 * as JSON to the add URL or the update URL, depending on whether its id is zero.
 */
package com.lorvolia.quicktouch.ui.activity;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.alibaba.fastjson.JSON;
import com.lorvolia.quicktouch.MoneyFormatter;
import com.lorvolia.quicktouch.R;
import com.lorvolia.quicktouch.bean.FrCoupon;
import com.lorvolia.quicktouch.constants.ApiUrls;
import com.lorvolia.quicktouch.mvp.presenter.VoucherDetailsPresenter;
import com.lorvolia.quicktouch.util.DateFormatter;
import com.lorvolia.quicktouch.util.DateUtils;
import com.lorvolia.quicktouch.util.ToastUtils;
import com.lorvolia.quicktouch.view.CustomInputDialog;
import com.lorvolia.quicktouch.view.TitleBar;

import java.text.SimpleDateFormat;
import java.util.Date;

public class AddFrVoucherActivity extends BaseActivity implements TitleBar.TitleBarListener{
    private FrCoupon coupon;
    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.money)
    EditText money;
    @BindView(R.id.limittotal)
    EditText limitTotal;
    @BindView(R.id.count)
    EditText count;
    @BindView(R.id.validday)
    EditText validDay;
    @BindView(R.id.price)
    EditText price;
    @BindView(R.id.money_tip)
    TextView moneyTip;
    @BindView(R.id.count_tip)
    TextView countTip;
    @BindView(R.id.limit_tip)
    TextView limitTip;
    @BindView(R.id.price_tip)
    TextView priceTip;
    @BindView(R.id.validday_tip)
    TextView validDayTip;
    @BindView(R.id.preview_bottom)
    TextView previewBottom;
    @BindView(R.id.preview_price)
    TextView previewPrice;
    @BindView(R.id.preview_reduce)
    TextView previewReduce;
    @BindView(R.id.parent)
    ScrollView parent;

    @BindView(R.id.submit)
    TextView submit;

    @BindView(R.id.preview_count)
    TextView previewCount;
    @BindView(R.id.preview_money)
    TextView previewMoney;

    @BindView(R.id.normal)
    RadioButton normal;
    @BindView(R.id.pause)
    RadioButton pause;

    CustomInputDialog dialog = null;
    SimpleDateFormat dateFormat = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Attaches the text watchers and the submit click handler declared by the annotations, so
        // later edits to the inputs run the preview code.
        ButterKnife.bind(this);

    }

    @Override
    protected void initData() {
    }

    @Override
    protected VoucherDetailsPresenter createPresenter() {
        return new VoucherDetailsPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_frvoucher;
    }

    @Override
    public void onBackClick() {
        finish();
    }

    @Override
    public void onRightClick() {

    }

    @OnTextChanged({
            R.id.money, R.id.price, R.id.validday, R.id.limittotal})
    public void OnTextChanged(){
        updatePreview();
    }

    /**
     * Runs on every edit of the count field. An empty count leaves valid days unchanged; otherwise
     * valid days become count times 4, e.g. 3 gives 12. That setText fires the valid-days watcher,
     * so the preview is refreshed there and once more on the last line.
     */
    @OnTextChanged(R.id.count)
    public void OnCountTextChanged(){
        String tempCount = count.getText().toString().trim();
        if(!TextUtils.isEmpty(tempCount)){
            int d = Integer.parseInt(tempCount) * 4;
            validDay.setText("" + d);
        }
        updatePreview();
    }

    @Override
    protected void initView() {
        // The extra must be present, since getId is called on it; a positive id means an existing
        // voucher whose values are copied into the inputs.
        coupon = (FrCoupon) getIntent().getSerializableExtra("coupon");
        titlebar.setTopBarClickListener(this);
        titlebar.setTitle("满减券");

        initTips();

        if(coupon.getId() > 0){
            money.setText(MoneyFormatter.format(coupon.getMoney()+""));
            limitTotal.setText(MoneyFormatter.format(coupon.getLimitTotal()+""));
            validDay.setText(String.format("%d", coupon.getValidDay()));
            count.setText(String.format("%d", coupon.getCount()));
            price.setText(MoneyFormatter.format(coupon.getPrice() + ""));
            // Exactly one of the two radio buttons is checked, matching the stored open flag.
            if(coupon.isIsOpen()){
                normal.setChecked(true);
            }else{
                pause.setChecked(true);
            }
        }
        // Refreshes the preview once more so it matches the inputs, including the case of a new
        // voucher where none were filled.
        updatePreview();
    }

    public void requestSave() {
        // An id of zero selects the add endpoint and any other id selects update; the server
        // response is handled by AddFrVoucherSubmitCallback.
        String url = (coupon.getId() == 0) ? ApiUrls.DiscountApi.addFrCouponUrl : ApiUrls.DiscountApi.updateFrCouponUrl;
        String jsonParams = JSON.toJSONString(coupon);
        model.requestPostJson(this, url, jsonParams, new AddFrVoucherSubmitCallback(this));
    }

    void initTips(){
        // Html.fromHtml turns each font tag into a colored span that highlights the key phrase of
        // the tip.
        moneyTip.setText(Html.fromHtml("单次使用该券<font color='#C38F53'>优惠金额</font>"));
        countTip.setText(Html.fromHtml("用户购买成功后<font color='#C38F53'>领券数量</font>"));
        limitTip.setText(Html.fromHtml("订单总价不低于<font color='#C38F53'>该金额</font>可使用该券"));
        priceTip.setText(Html.fromHtml("用户购买<font color='#C38F53'>需支付金额</font>"));
        validDayTip.setText(Html.fromHtml("购买后券使用的<font color='#C38F53'>有效天数</font>"));
    }

    /**
     * Recomputes every preview label from the raw input text; empty or unparsable money and price
     * count as 0.
     */
    private void updatePreview(){
        String strMoney = money.getText().toString().trim();
        String strLimit = limitTotal.getText().toString().trim();
        String strCount = count.getText().toString().trim();
        String strDay = validDay.getText().toString().trim();
        String strPrice = price.getText().toString().trim();

        int tempCount = TextUtils.isEmpty(strCount) ? 0 : Integer.parseInt(strCount);
        double _money = parseOrZero(strMoney);
        double _price = parseOrZero(strPrice);
        // The saving shown is the face value of all vouchers minus the price: count 3, money 10
        // and price 20 give 3 × 10 − 20 = 10. It can be negative while the user is still typing.
        double value = tempCount * _money - _price;
        previewReduce.setText("共省" + MoneyFormatter.format(value + ""));
        previewPrice.setText("￥" + MoneyFormatter.format(strPrice));

        previewCount.setText(tempCount + "");
        previewMoney.setText(MoneyFormatter.format(strMoney));

        Date nowDate = new Date();
        String today = DateFormatter.formatDate(nowDate);
        // The expiry date is today plus the valid days; an empty field gives today's date.
        String nowDay = DateUtils.addDays(today, !TextUtils.isEmpty(strDay) ? Integer.valueOf(strDay) : 0);
        previewBottom.setText(Html.fromHtml("订单满<font color='#C38F53'>￥" + MoneyFormatter.format(strLimit) + "</font>可使用 有效期至<font color='#C38F53'>" + nowDay + "</font>"));
    }

    /**
     * Parses a decimal and returns 0 for empty input and for any text that Double.parseDouble
     * rejects.
     */
    private double parseOrZero(String s){
        try {
            return Double.parseDouble(TextUtils.isEmpty(s) ? "0.00" : s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    @OnClick({ R.id.submit })
    public void submit(){
        String tempCount = count.getText().toString().trim();
        String tempMoney = money.getText().toString().trim();
        String tempLimit = limitTotal.getText().toString().trim();
        String tempPrice = price.getText().toString().trim();
        String tempValidDay = validDay.getText().toString().trim();

        // Count, money, limit and price are required; valid days may be left empty and default to
        // 7 below.
        if(tempCount.equals("") || tempMoney.equals("") || tempLimit.equals("") || tempPrice.equals("")){
            ToastUtils.showToast(this, "请输入完整信息");
            return;
        }

        // At most 10 vouchers per purchase are accepted.
        if(Integer.valueOf(tempCount) > 10){
            ToastUtils.showToast(this, "数量最多10张");
            return;
        }

        // This local count hides the EditText field of the same name for the rest of the method.
        int count = Integer.parseInt(tempCount);
        double sell = parseOrZero(tempPrice);
        if(sell <= 0){
            ToastUtils.showToast(this, "售价无效");
            return;
        }

        // The price must be strictly below the total face value: count 3 and money 10 give 30, so
        // a price of 30 is refused and 29.99 is accepted.
        double origi = count * parseOrZero(tempMoney);
        if(origi <= sell){
            ToastUtils.showToast(this, "售价必须低于" + MoneyFormatter.format(origi + ""));
            return;
        }

        // The shared coupon object is changed only after every check has passed, so a rejected
        // submit leaves it untouched.
        coupon.setCount(count);
        coupon.setMoney(MoneyFormatter.format(tempMoney));
        coupon.setLimitTotal(MoneyFormatter.format(tempLimit));
        coupon.setPrice(MoneyFormatter.format(tempPrice));
        coupon.setIsOpen(normal.isChecked());
        int validday;
        if(tempValidDay.equals("")) tempValidDay = "7";
        validday = Integer.parseInt(tempValidDay);
        coupon.setValidDay(validday);

        String message = coupon.getId() > 0 ? "券信息修改后，不会影响之前已经购买该券的用户使用，是否继续修改？" : "确认券信息无误，并提交？";
        // Nothing is posted from submit; the filled coupon stays in the field for requestSave, and
        // the dialog gets an AddFrVoucherCallback for this activity.
        dialog = new CustomInputDialog(this, new AddFrVoucherCallback(this));
        dialog.hideAllViews();
        dialog.showWithValues("提示", message, "", "", false);
    }
}
