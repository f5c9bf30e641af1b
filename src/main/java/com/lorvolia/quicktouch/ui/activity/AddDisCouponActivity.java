/*
 * Shows a form for creating or editing a discount coupon that arrives in the intent extra
 * "coupon", and saves it to the server. initView fills two digit wheels and, when the coupon
 * already has a positive id, copies its stored values into the inputs. submit checks the inputs,
 * writes them back into that same DisCoupon object and opens a confirmation dialog. requestSave
 * turns the object into JSON and posts it to the add URL or the update URL, depending on whether
 * the id is zero.
 */
package com.lorvolia.quicktouch.ui.activity;

import android.annotation.SuppressLint;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.lorvolia.quicktouch.MoneyFormatter;
import com.lorvolia.quicktouch.MyApplication;
import com.lorvolia.quicktouch.R;
import com.lorvolia.quicktouch.bean.DisCoupon;
import com.lorvolia.quicktouch.constants.ApiUrls;
import com.lorvolia.quicktouch.mvp.presenter.BasePresenter;
import com.lorvolia.quicktouch.util.ToastUtils;
import com.lorvolia.quicktouch.view.CustomInputDialog;
import com.lorvolia.quicktouch.view.TitleBar;
import com.lorvolia.quicktouch.view.WheelView;

import java.util.ArrayList;
import java.util.List;

public class AddDisCouponActivity extends BaseActivity implements TitleBar.TitleBarListener{

    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.first)
    WheelView firstWheel;
    @BindView(R.id.second)
    WheelView secondWheel;
    @BindView(R.id.level)
    EditText levelName;
    @BindView(R.id.validday)
    EditText validDay;
    @BindView(R.id.price)
    EditText price;
    @BindView(R.id.limittotal)
    EditText limitTotal;
    @BindView(R.id.buy)
    RadioButton buy;
    @BindView(R.id.disable_buy)
    RadioButton disableBuy;
    @BindView(R.id.parent)
    ScrollView  scrollView;

    @BindView(R.id.submit)
    TextView submit;

    /**
     * Digit labels shared by both wheels, filled in initView from "9" down to "0", so each digit's
     * index is 9 minus its value.
     */
    List<String> items = new ArrayList<>();

    int index = 0;
    StringBuffer buffer = new StringBuffer();
    private DisCoupon coupon;
    CustomInputDialog dialog = null;

    @Override
    protected void initData() {

    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_addcoupon;
    }

    @Override
    public void onBackClick() {
        finish();
    }

    @Override
    public void onRightClick() {

    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void initView() {
        // The extra must be present, since getId is called on it below; an id above zero is
        // treated as an existing coupon to edit.
        coupon = (DisCoupon) getIntent().getSerializableExtra("coupon");
        titlebar.setTopBarClickListener(this);
        titlebar.setTitle("折扣券");


        // Descending order puts "9" at index 0 and "0" at index 9, and the indexOf lookups below
        // depend on that order.
        for(int i = 9; i >= 0; i--){
            items.add(i + "");
        }

        firstWheel.setOffset(1);
        firstWheel.setItems(items);
        secondWheel.setOffset(1);
        secondWheel.setItems(items);

        if(coupon.getId() > 0){
            limitTotal.setText(MoneyFormatter.format(coupon.getLimitTotal()+""));
            validDay.setText(String.format("%d", coupon.getValidDay()));
            price.setText(MoneyFormatter.format(coupon.getPrice()+""));
            levelName.setText(coupon.getLevelName());
            buy.setChecked(coupon.isIsOpen());
            disableBuy.setChecked(!coupon.isIsOpen());
            String discount = coupon.getDiscount();
            // The discount is read as digit, separator, digit: for "8.5", charAt(0) is '8', found
            // at index 1 in items, and charAt(2) is '5', found at index 4.
            firstWheel.setSeletion(items.indexOf(discount.charAt(0) + ""));
            secondWheel.setSeletion(items.indexOf(discount.charAt(2) + ""));
        }
    }

    @OnClick({
            R.id.submit
    })
    public void submit(){
        // Returns without doing anything when MoneyFormatter.isValidContext rejects this activity.
        if(!MoneyFormatter.isValidContext(this)) return;

        String tempLimitTotal = limitTotal.getText().toString().trim();
        String tempPrice = price.getText().toString().trim();
        String tempLevel = levelName.getText().toString().trim();
        String tempValidday = validDay.getText().toString().trim();

        // Limit, level name and price are required; an empty valid-days field is allowed and
        // becomes 7 days below.
        if(tempLimitTotal.equals("") || tempLevel.equals("") || tempPrice.equals("")){
            ToastUtils.showToast(this, "请完成所有内容的设置");
            return;
        }

        coupon.setEntid(MyApplication.user.getEnterId());
        coupon.setLevelName(tempLevel);
        // Rebuilds the discount from the wheels in the same digit-dot-digit shape that initView
        // parses, e.g. wheels on 8 and 5 give "8.5".
        coupon.setDiscount(firstWheel.getSeletedItem() + "." + secondWheel.getSeletedItem());
        coupon.setLimitTotal(MoneyFormatter.format(tempLimitTotal));
        coupon.setPrice(MoneyFormatter.format(tempPrice));
        coupon.setValidDay(tempValidday.equals("") ? 7 : Integer.parseInt(tempValidday));
        coupon.setIsOpen(buy.isChecked());

        String message = coupon.getId() > 0 ? "券信息修改后，不会影响之前已经购买该券的用户使用，是否继续修改？" : "确认券信息无误，并提交？";
        // Nothing is posted from submit; the edited coupon stays in the field for requestSave, and
        // the dialog gets a DiscountCouponListener for this activity.
        dialog = new CustomInputDialog(this, new DiscountCouponListener(this));
        dialog.hideAllViews();
        dialog.showWithValues("提示", message, "", "", false);
    }

    final void requestSave() {
        // An id of exactly zero selects the add endpoint and any other id selects update; the
        // whole coupon object is sent as the JSON body.
        String url = (coupon.getId() == 0) ? ApiUrls.DiscountApi.addDisCouponUrl : ApiUrls.DiscountApi.updateDisCouponUrl;
        String jsonParams = JSON.toJSONString(coupon);
        model.requestPostJson(this, url, jsonParams, new AddDisCouponCallback(this));
    }
}
