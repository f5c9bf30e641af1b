package com.lorvolia.quicktouch.ui.activity;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.lorvolia.quicktouch.MoneyFormatter;
import com.lorvolia.quicktouch.R;
import com.lorvolia.quicktouch.bean.Sale;
import com.lorvolia.quicktouch.bean.SaleTime;
import com.lorvolia.quicktouch.constants.ApiUrls;
import com.lorvolia.quicktouch.mvp.presenter.AllSalePresenter;
import com.lorvolia.quicktouch.mvp.view.AddAllSaleView;
import com.lorvolia.quicktouch.view.CustomInputDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import c.a.a.b.d_2;
import c.a.a.b.q;

/**
 * 全场折扣: adds, edits or shows one store-wide discount. The discount is picked on two wheels
 * (whole part and tenth), it runs between two dates, for the chosen ways of payment, either all
 * day or only in the listed time slots. Extras: "action" ("add", "edit" or "details") and "sale".
 * The caller always gets a ClickHandle back in "data".
 */
public class AddAllSaleActivity extends SaleFormActivity<AddAllSaleView, AllSalePresenter> implements AddAllSaleView {
    @BindView(R.id.pay_online)
    CheckBox payOnline;
    @BindView(R.id.pay_vip)
    CheckBox payVip;
    @BindView(R.id.pay_cash)
    CheckBox payCash;
    @BindView(R.id.pay_other)
    CheckBox payOther;
    @BindView(R.id.time_layout)
    LinearLayout timeLayout;
    @BindView(R.id.add)
    TextView addTime;

    List<String> wheelItems = digits();
    CustomInputDialog inputDialog;
    q timePicker;
    StringBuffer textBuffer = new StringBuffer();
    String emptyText = "";
    /**
     * Ways of payment the discount applies to, as the tags of the four check boxes.
     */
    private List<String> payTypes = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_all_sale;
    }

    @Override
    protected AllSalePresenter createPresenter() {
        return new AllSalePresenter();
    }

    @Override
    protected void initView() {
        initForm(wheelItems, new AddAllSaleDiscountWheelListener(this), new AddAllSaleTouchListener(this));
        addTime.setOnClickListener(v -> addTimeRow("", ""));
        // 1 online payment, 2 member balance, 3 cash, 4 other ways.
        payOnline.setTag("1");
        payVip.setTag("2");
        payCash.setTag("3");
        payOther.setTag("4");
        // A new discount starts with online payment ticked, so at least one way of payment is
        // chosen from the start.
        if ("add".equals(action)) {
            showNew("新增全场折扣");
            payOnline.setChecked(true);
        } else {
            showSaved((Sale) getIntent().getSerializableExtra("sale"), "edit".equals(action), "编辑全场折扣", "全场折扣详情");
            // The saved ways of payment (tags 1 to 4), ticked in their saved order, so a save keeps them.
            List<CheckBox> payBoxes = Arrays.asList(payOnline, payVip, payCash, payOther);
            for (String type : currentSale.getPayType().split(",")) {
                // Tag n is at index n-1, so "3,1" ticks cash, then online. A type outside 1 to 4
                // throws IndexOutOfBoundsException, and a non-number throws NumberFormatException.
                payBoxes.get(Integer.parseInt(type) - 1).setChecked(true);
            }
            // Rows are rebuilt only for a time sale with a list; otherwise the discount shows as
            // all day.
            if (currentSale.isTimeSale() && currentSale.getTimeList() != null) {
                for (SaleTime time : currentSale.getTimeList()) {
                    // Saved times are shown as "HH:mm", for example 9 and 5 give "09:05";
                    // sendUpdate parses this form back.
                    addTimeRow(pad(time.getStartHours()) + ":" + pad(time.getStartMins()), pad(time.getEndHours()) + ":" + pad(time.getEndMins()));
                }
            }
            if ("details".equals(action)) {
                // Details is read-only, so no slots can be added.
                addTime.setVisibility(View.GONE);
            }
        }
        updateDayCount();
    }

    /**
     * Two digits for 0 to 9, for example 7 gives "07", 12 gives "12".
     */
    private static String pad(int value) {
        return value < 10 ? "0" + value : "" + value;
    }

    /**
     * Adds a time slot row; its start and end open the time picker, its delete removes it.
     */
    private void addTimeRow(String start, String end) {
        final View row = LayoutInflater.from(this).inflate(R.layout.item_sale_time, timeLayout, false);
        TextView startText = row.findViewById(R.id.start_time_tv);
        TextView endText = row.findViewById(R.id.end_time_tv);
        // An empty start or end falls back to 00:00 or 23:59, so a new row covers the whole day.
        startText.setText(start.equals("") ? "00:00" : start);
        endText.setText(end.equals("") ? "23:59" : end);
        startText.setOnClickListener(new SaleStartClickListener(this, startText, endText));
        endText.setOnClickListener(new SaleRangeClickListener(this, startText, endText));
        // Removing the row drops its slot from the next save, because sendUpdate reads only the
        // rows left in timeLayout.
        row.findViewById(R.id.delete).setOnClickListener(v -> timeLayout.removeView(row));
        // In details the times can't be picked and the row can't be deleted.
        if ("details".equals(action)) {
            startText.setEnabled(false);
            endText.setEnabled(false);
            row.findViewById(R.id.delete).setVisibility(View.GONE);
        }
        timeLayout.addView(row);
    }

    /**
     * Opens the time picker for a slot. An empty end value means the start is picked, and a
     * start later than the slot's end moves the end to 23:59; otherwise the end is picked and
     * may not be earlier than the start.
     */
    final void showTimePicker(String startValue, String endValue, TextView clicked, TextView other) {
        timePicker = new q(this, 3);
        timePicker.a("选择时间");
        timePicker.c(ContextCompat.getColor(this, R.color.color_select));
        timePicker.f(ContextCompat.getColor(this, R.color.color_select));
        timePicker.e(ContextCompat.getColor(this, R.color.color_select));
        if (endValue.equals("")) {
            timePicker.i(0, 0);
            timePicker.h(23, 58);
        } else {
            // startValue must be "HH:mm"; otherwise parseInt or the index throws.
            String[] start = startValue.split(":");
            timePicker.i(Integer.parseInt(start[0]), Integer.parseInt(start[1]));
            timePicker.h(23, 59);
        }
        // The clicked text is parsed the same way, for example "08:30" gives 8 and 30.
        String[] selected = clicked.getText().toString().split(":");
        timePicker.g(Integer.parseInt(selected[0]), Integer.parseInt(selected[1]));
        timePicker.a(new SaleTimePickedCallback(this, endValue, other, clicked));
        timePicker.f();
    }

    @Override
    d_2.c_2 datePicked(TextView target) {
        return new AddAllSaleDateListener(this, target);
    }

    @OnCheckedChanged({R.id.pay_online, R.id.pay_vip, R.id.pay_cash, R.id.pay_other})
    public void choosePay(CompoundButton button, boolean isChecked) {
        // The tag is "1" to "4", as set in initView.
        String type = (String) button.getTag();
        if (isChecked) {
            // payTypes keeps tags in tick order with no duplicates.
            if (!payTypes.contains(type)) payTypes.add(type);
        } else {
            // type is a String, so this is remove(Object): it removes by value, not by index.
            payTypes.remove(type);
        }
    }

    @OnClick(R.id.submit)
    public void submit() {
        // A save needs at least one way of payment.
        if (canSubmit(payTypes.size() > 0, "请选择适用的支付方式")) {
            inputDialog = confirm(true, new AddAllSaleConfirmCallback(this));
        }
    }

    final void sendUpdate() {
        JSONArray openJson = new JSONArray();
        // Each row becomes one slot, for example 08:30 to 22:00 gives StartHours 8, StartMins 30,
        // EndHours 22, EndMins 0.
        for (int i = 0; i < timeLayout.getChildCount(); i++) {
            View row = timeLayout.getChildAt(i);
            String[] start = ((TextView) row.findViewById(R.id.start_time_tv)).getText().toString().split(":");
            String[] end = ((TextView) row.findViewById(R.id.end_time_tv)).getText().toString().split(":");
            JSONObject time = new JSONObject();
            time.put("StartHours", Integer.parseInt(start[0]));
            time.put("StartMins", Integer.parseInt(start[1]));
            time.put("EndHours", Integer.parseInt(end[0]));
            time.put("EndMins", Integer.parseInt(end[1]));
            openJson.add(time);
        }
        putSaleParams();
        // Type 1 runs only in the listed time slots.
        params.put("Type", openJson.size() > 0 ? "1" : "0");
        // With no rows this is "[]" and Type is "0".
        params.put("OpenJson", JSON.toJSONString(openJson));
        // Tags in tick order, for example "1,3"; initView splits this same string to tick the
        // boxes again.
        params.put("PayType", TextUtils.join(",", payTypes));
        leave(true);
        presenter.update(this, ApiUrls.DiscountApi.updateAllDiscountUrl, params);
    }

    @OnClick(R.id.shixiao)
    public void invalid() {
        // Nothing happens when isActionAllowed returns false.
        if (!MoneyFormatter.isActionAllowed(this)) {
            return;
        }
        inputDialog = confirm(false, new AddAllSaleInvalidCallback(this));
    }
}
