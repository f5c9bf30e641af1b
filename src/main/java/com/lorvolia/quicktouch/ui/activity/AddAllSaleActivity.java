package com.lorvolia.quicktouch.ui.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.lorvolia.quicktouch.MoneyFormatter;
import com.lorvolia.quicktouch.MyApplication;
import com.lorvolia.quicktouch.R;
import com.lorvolia.quicktouch.bean.ClickHandle;
import com.lorvolia.quicktouch.bean.EventMessage;
import com.lorvolia.quicktouch.bean.Sale;
import com.lorvolia.quicktouch.bean.SaleTime;
import com.lorvolia.quicktouch.constants.ApiUrls;
import com.lorvolia.quicktouch.mvp.presenter.AllSalePresenter;
import com.lorvolia.quicktouch.mvp.view.AddAllSaleView;
import com.lorvolia.quicktouch.util.DateFormatter;
import com.lorvolia.quicktouch.util.DateUtils;
import com.lorvolia.quicktouch.util.ToastUtils;
import com.lorvolia.quicktouch.view.CustomInputDialog;
import com.lorvolia.quicktouch.view.TitleBar;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import c.a.a.b.d_2;
import c.a.a.b.q;
import cn.qqtheme.framework.widget.WheelView;

import org.greenrobot.eventbus.EventBus;

/**
 * 全场折扣: adds, edits or shows one store-wide discount. The discount is picked on two wheels
 * (whole part and tenth), it runs between two dates, for the chosen ways of payment, either all
 * day or only in the listed time slots. Extras: "action" ("add", "edit" or "details") and "sale".
 * The caller always gets a ClickHandle back in "data".
 */
public class AddAllSaleActivity extends BaseActivity<AddAllSaleView, AllSalePresenter> implements AddAllSaleView, TitleBar.TitleBarListener {
    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.first)
    WheelView firstWheel;
    @BindView(R.id.second)
    WheelView secondWheel;
    @BindView(R.id.sale)
    TextView sale;
    @BindView(R.id.start_time)
    TextView startTime;
    @BindView(R.id.end_time)
    TextView endTime;
    @BindView(R.id.count_tv)
    TextView dayCount;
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
    @BindView(R.id.shixiao)
    TextView shixiao;
    @BindView(R.id.submit)
    TextView submit;

    /**
     * Wheel labels "0" to "9"; a wheel position is its digit.
     */
    List<String> wheelItems = new ArrayList<>();
    String action = "add";
    Sale currentSale;
    ClickHandle clickHandle = new ClickHandle();
    CustomInputDialog inputDialog;
    d_2 datePicker;
    q timePicker;
    StringBuffer textBuffer = new StringBuffer();
    String emptyText = "";
    /**
     * Ways of payment the discount applies to, as the tags of the four check boxes.
     */
    private List<String> payTypes = new ArrayList<>();
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_all_sale;
    }

    @Override
    protected AllSalePresenter createPresenter() {
        return new AllSalePresenter();
    }

    @Override
    protected void initData() {
        for (int i = 0; i < 10; i++) {
            wheelItems.add(i + "");
        }
    }

    @Override
    protected void initView() {
        clickHandle.setEnterTime(DateFormatter.formatDateTime(new Date()));
        titlebar.setTopBarClickListener(this);
        firstWheel.setItems(wheelItems);
        secondWheel.setItems(wheelItems);
        firstWheel.setOnItemSelectListener(new AddAllSaleDiscountWheelListener(this));
        secondWheel.setOnItemSelectListener(new AddAllSaleDiscountWheelListener(this));
        // The wheels keep the gesture while the finger is down, so the page does not scroll.
        firstWheel.setOnTouchListener(new AddAllSaleTouchListener(this));
        secondWheel.setOnTouchListener(new AddAllSaleTouchListener(this));
        addTime.setOnClickListener(v -> addTimeRow("", ""));
        // 1 online payment, 2 member balance, 3 cash, 4 other ways.
        payOnline.setTag("1");
        payVip.setTag("2");
        payCash.setTag("3");
        payOther.setTag("4");
        action = getIntent().getStringExtra("action");
        if ("add".equals(action)) {
            titlebar.setTitle("新增全场折扣");
            clickHandle.setAction("新增");
            setDiscount("9.5");
            startTime.setText(dateFormat.format(new Date()));
            endTime.setText(DateUtils.getNextDay(startTime.getText().toString()));
            payOnline.setChecked(true);
            shixiao.setVisibility(View.GONE);
        } else {
            currentSale = (Sale) getIntent().getSerializableExtra("sale");
            setDiscount(currentSale.getCount());
            startTime.setText(dateOnly(currentSale.getStartTime()));
            endTime.setText(dateOnly(currentSale.getEndTime()));
            // The saved ways of payment (tags 1 to 4), ticked in their saved order, so a save keeps them.
            List<CheckBox> payBoxes = Arrays.asList(payOnline, payVip, payCash, payOther);
            for (String type : currentSale.getPayType().split(",")) {
                payBoxes.get(Integer.parseInt(type) - 1).setChecked(true);
            }
            if (currentSale.isTimeSale() && currentSale.getTimeList() != null) {
                for (SaleTime time : currentSale.getTimeList()) {
                    addTimeRow(pad(time.getStartHours()) + ":" + pad(time.getStartMins()), pad(time.getEndHours()) + ":" + pad(time.getEndMins()));
                }
            }
            if ("edit".equals(action)) {
                titlebar.setTitle("编辑全场折扣");
                clickHandle.setAction("编辑");
            } else {
                titlebar.setTitle("全场折扣详情");
                clickHandle.setAction("查看");
                submit.setVisibility(View.GONE);
                addTime.setVisibility(View.GONE);
                startTime.setEnabled(false);
                endTime.setEnabled(false);
                firstWheel.setEnabled(false);
                secondWheel.setEnabled(false);
            }
            // Only a running or pending discount can be invalidated.
            if (!"进行中".equals(currentSale.getStatus()) && !"待进行".equals(currentSale.getStatus())) {
                shixiao.setVisibility(View.GONE);
            }
        }
        updateDayCount();
    }

    private static String pad(int value) {
        return value < 10 ? "0" + value : "" + value;
    }

    private static String dateOnly(String date) {
        return date != null && date.length() > 10 ? date.substring(0, 10) : date;
    }

    /**
     * Puts a discount such as "8.5" on the two wheels.
     */
    private void setDiscount(String count) {
        double value = Double.parseDouble(count);
        int first = (int) value;
        int second = (int) Math.round((value - first) * 10);
        firstWheel.setSelectedIndex(first);
        secondWheel.setSelectedIndex(second);
        sale.setText(first + "." + second + "折");
    }

    /**
     * Adds a time slot row; its start and end open the time picker, its delete removes it.
     */
    private void addTimeRow(String start, String end) {
        final View row = LayoutInflater.from(this).inflate(R.layout.item_sale_time, timeLayout, false);
        TextView startText = row.findViewById(R.id.start_time_tv);
        TextView endText = row.findViewById(R.id.end_time_tv);
        startText.setText(start.equals("") ? "00:00" : start);
        endText.setText(end.equals("") ? "23:59" : end);
        startText.setOnClickListener(new SaleStartClickListener(this, startText, endText));
        endText.setOnClickListener(new SaleRangeClickListener(this, startText, endText));
        row.findViewById(R.id.delete).setOnClickListener(v -> timeLayout.removeView(row));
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
            String[] start = startValue.split(":");
            timePicker.i(Integer.parseInt(start[0]), Integer.parseInt(start[1]));
            timePicker.h(23, 59);
        }
        String[] selected = clicked.getText().toString().split(":");
        timePicker.g(Integer.parseInt(selected[0]), Integer.parseInt(selected[1]));
        timePicker.a(new SaleTimePickedCallback(this, endValue, other, clicked));
        timePicker.f();
    }

    @OnClick(R.id.start_time)
    public void setStart() {
        showDatePicker(startTime, dateFormat.format(new Date()));
    }

    @OnClick(R.id.end_time)
    public void setEnd() {
        showDatePicker(endTime, startTime.getText().toString());
    }

    /**
     * The picked date may lie from the given first day up to a year after it.
     */
    private void showDatePicker(TextView target, String firstDay) {
        String[] first = firstDay.split("-");
        String[] last = DateUtils.addDays(firstDay, 365).split("-");
        datePicker = new d_2(this);
        datePicker.a("选择日期");
        datePicker.c(ContextCompat.getColor(this, R.color.color_select));
        datePicker.f(ContextCompat.getColor(this, R.color.color_select));
        datePicker.e(ContextCompat.getColor(this, R.color.color_select));
        datePicker.d(Integer.parseInt(first[0]), Integer.parseInt(first[1]), Integer.parseInt(first[2]));
        datePicker.c(Integer.parseInt(last[0]), Integer.parseInt(last[1]), Integer.parseInt(last[2]));
        datePicker.a(new AddAllSaleDateListener(this, target));
        datePicker.f();
    }

    /**
     * Shows how many days the discount runs, both dates included.
     */
    final void updateDayCount() {
        try {
            int days = DateUtils.daysBetween(dateFormat.parse(startTime.getText().toString()), dateFormat.parse(endTime.getText().toString())) + 1;
            dayCount.setText(days > 0 ? "共" + days + "天" : "");
        } catch (ParseException e) {
            dayCount.setText("");
        }
    }

    @OnCheckedChanged({R.id.pay_online, R.id.pay_vip, R.id.pay_cash, R.id.pay_other})
    public void choosePay(CompoundButton button, boolean isChecked) {
        String type = (String) button.getTag();
        if (isChecked) {
            if (!payTypes.contains(type)) payTypes.add(type);
        } else {
            payTypes.remove(type);
        }
    }

    @OnClick(R.id.submit)
    public void submit() {
        if (!MoneyFormatter.isActionAllowed(this)) {
            return;
        }
        if (payTypes.size() == 0) {
            ToastUtils.showToast(this, "请选择适用的支付方式");
            return;
        }
        if (!DateUtils.isOnOrAfter(endTime.getText().toString(), startTime.getText().toString())) {
            ToastUtils.showToast(this, "结束日期不能早于开始日期");
            return;
        }
        inputDialog = new CustomInputDialog(this, new AddAllSaleConfirmCallback(this));
        inputDialog.hideAllViews();
        inputDialog.showWithValues("提示", "提交后立即生效，是否继续提交？", "", "", false);
    }

    final void sendUpdate() {
        JSONArray openJson = new JSONArray();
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
        params.clear();
        params.put("key", MyApplication.key);
        params.put("Id", currentSale == null ? "0" : currentSale.getId() + "");
        params.put("Discount", wheelItems.get(firstWheel.getSelectedIndex()) + "." + wheelItems.get(secondWheel.getSelectedIndex()));
        params.put("StartDate", startTime.getText().toString());
        params.put("EndDate", endTime.getText().toString());
        // Type 1 runs only in the listed time slots.
        params.put("Type", openJson.size() > 0 ? "1" : "0");
        params.put("OpenJson", JSON.toJSONString(openJson));
        params.put("PayType", join(payTypes));
        clickHandle.setLeaveTime(DateFormatter.formatDateTime(new Date()));
        clickHandle.setSubmit(true);
        clickHandle.setStayTime(DateUtils.secondsBetween(clickHandle.getEnterTime(), clickHandle.getLeaveTime()));
        presenter.update(this, ApiUrls.DiscountApi.updateAllDiscountUrl, params);
    }

    private static String join(List<String> items) {
        StringBuilder sb = new StringBuilder();
        for (String item : items) {
            if (sb.length() > 0) sb.append(",");
            sb.append(item);
        }
        return sb.toString();
    }

    @OnClick(R.id.shixiao)
    public void invalid() {
        if (!MoneyFormatter.isActionAllowed(this)) {
            return;
        }
        inputDialog = new CustomInputDialog(this, new AddAllSaleInvalidCallback(this));
        inputDialog.hideAllViews();
        inputDialog.showWithValues("提示", "失效后状态无法恢复，确定失效该折扣？", "", "", false);
    }

    private void finishWithResult(int resultCode) {
        Intent data = new Intent();
        data.putExtra("data", clickHandle);
        setResult(resultCode, data);
        finish();
    }

    @Override
    public void updateSuccess(String msg) {
        ToastUtils.showToast(this, msg);
        // The product screen shows the current store-wide discount.
        EventBus.getDefault().post(new EventMessage("quicktouch.add.discount"));
        finishWithResult(RESULT_OK);
    }

    @Override
    public void updateError(String msg) {
        ToastUtils.showToast(this, msg);
    }

    @Override
    public void invalidSuccess(String msg) {
        ToastUtils.showToast(this, msg);
        EventBus.getDefault().post(new EventMessage("quicktouch.add.discount"));
        finishWithResult(RESULT_OK);
    }

    @Override
    public void invalidError(String msg) {
        ToastUtils.showToast(this, msg);
    }

    @Override
    public void onBackPressed() {
        clickHandle.setLeaveTime(DateFormatter.formatDateTime(new Date()));
        clickHandle.setSubmit(false);
        clickHandle.setStayTime(DateUtils.secondsBetween(clickHandle.getEnterTime(), clickHandle.getLeaveTime()));
        finishWithResult(RESULT_CANCELED);
    }

    @Override
    public void onBackClick() {
        onBackPressed();
    }

    @Override
    public void onRightClick() {

    }
}
