/*
 * Screen for creating or viewing a fixed-amount voucher rule: the intent's "action" extra selects
 * add mode, otherwise the "bean" extra supplies an existing Voucher and the "status" extra decides
 * whether it can still be edited. Dates come from two lazily built pickers, with start bounded by
 * today and today plus 90 days, and end bounded by the chosen start and start plus 365 days.
 * submit() copies the form into the string fields, validates them and opens a confirmation dialog,
 * while updateVoucher() sends those fields through the presenter. A ClickHandle records entry
 * time, leave time and whether anything was submitted, and is returned as the "data" extra on each
 * exit shown here.
 */
package com.lorvolia.quicktouch.ui.activity;

import android.content.Intent;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import c.a.a.b.d_2;
import c.a.a.d.a_2;

import com.lorvolia.quicktouch.MoneyFormatter;
import com.lorvolia.quicktouch.MyApplication;
import com.lorvolia.quicktouch.R;
import com.lorvolia.quicktouch.bean.ClickHandle;
import com.lorvolia.quicktouch.bean.Voucher;
import com.lorvolia.quicktouch.constants.ApiUrls;
import com.lorvolia.quicktouch.mvp.presenter.VoucherDetailsPresenter;
import com.lorvolia.quicktouch.mvp.view.VoucherDetailsView;
import com.lorvolia.quicktouch.util.DateFormatter;
import com.lorvolia.quicktouch.util.DateUtils;
import com.lorvolia.quicktouch.util.ToastUtils;
import com.lorvolia.quicktouch.view.CustomInputDialog;
import com.lorvolia.quicktouch.view.TitleBar;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 定额代金券
 */
public class QuotaVoucherActivity extends BaseActivity<VoucherDetailsView, VoucherDetailsPresenter> implements VoucherDetailsView, TitleBar.TitleBarListener {
    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.sumMoney)
    EditText sumMoney;
    @BindView(R.id.onemoney)
    EditText onemoney;
    @BindView(R.id.usemin)
    EditText usemin;
    @BindView(R.id.count)
    EditText count;
    @BindView(R.id.message)
    EditText message;
    @BindView(R.id.submit)
    TextView submit;
    @BindView(R.id.startTime)
    TextView startTime;
    @BindView(R.id.endTime)
    TextView endTime;
    @BindView(R.id.youxiao)
    EditText youxiao;
    @BindView(R.id.shixiao)
    TextView shixiao;
    @BindView(R.id.parent)
    ScrollView parent;
    @BindView(R.id.tip_mansong)
    TextView tipMansong;
    @BindView(R.id.tip_one)
    TextView tipOne;
    @BindView(R.id.tip_qibu)
    TextView tipQibu;
    @BindView(R.id.tip_count)
    TextView tipCount;
    @BindView(R.id.tip_time)
    TextView tipTime;
    @BindView(R.id.tip_youxiao)
    TextView tipYouxiao;
    @BindView(R.id.tip_start)
    TextView tipStart;
    @BindView(R.id.tip_end)
    TextView tipEnd;
    @BindView(R.id.getDetails)
    TextView getDetails;
    /**
     * Intent "action" extra; only the exact value "add" selects add mode and the add URL.
     */
    String action = "";
    /**
     * Trimmed form values captured by submit() and read by updateVoucher(); they stay empty until
     * submit() runs, except ticketDay, which starts at "7".
     */
    String give = "";
    String number = "";
    String price = "";
    String ticketDay = "7";
    String limit = "";
    String messageText = "";
    /**
     * Kept in step with the startTime and endTime labels by setStartDate and setEndDate; submit()
     * re-reads both from the labels.
     */
    String startDate = "";
    String endDate = "";

    /**
     * Shared by all three dialogs; each new dialog replaces the reference to the previous one.
     */
    CustomInputDialog dialog = null;

    /**
     * Intent "status" extra, read only in edit mode to decide which controls stay enabled.
     */
    private String status = "";

    /**
     * Replaced by the "bean" extra in edit mode; in add mode this empty instance stays and its id
     * is never sent.
     */
    Voucher voucher = new Voucher();
    /**
     * Returned to the caller as the "data" extra; its enter time is stamped at the start of
     * initView.
     */
    ClickHandle clickHandle = new ClickHandle();

    /**
     * Today plus 90 days as a dash-separated year-month-day string, computed in initView and shown
     * in the hint dialog; the max* ints hold its split parts.
     */
    String maxDate = "";
    String pendingValue = "";
    /**
     * Created in initView; submit() uses it to parse the label dates, so it is null until initView
     * has run.
     */
    SimpleDateFormat dateFormat = null;
    private int maxYear;
    private int maxMonth;
    private int maxDay;
    /**
     * Today's date with a one-based month, matching the one-based month that the max* fields take
     * from maxDate.
     */
    private int todayYear;
    private int todayMonth;
    private int todayDay;

    /**
     * Built on first use and then reused; only the date listener is reattached on each open.
     */
    private d_2 startTimePicker = null;
    private d_2 endTimePicker = null;

    StringBuffer stringBuffer = new StringBuffer();
    String extraText = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_voucher_quota;
    }

    @Override
    protected VoucherDetailsPresenter createPresenter() {
        return new VoucherDetailsPresenter();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // Stamped first so the stay time measured on exit covers the whole visit.
        clickHandle.setEnterTime(DateFormatter.formatDateTime(new Date()));
        status = getIntent().getStringExtra("status");
        dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

        Calendar calendar = Calendar.getInstance();
        // maxDate must be set before showHintDialog() below, which embeds it in the hint text.
        maxDate = DateUtils.addDays(dateFormat.format(new Date()), 90);
        String[] temp = maxDate.split("-");
        maxYear = Integer.parseInt(temp[0]);
        maxMonth = Integer.parseInt(temp[1]);
        maxDay = Integer.parseInt(temp[2]);

        todayYear = calendar.get(Calendar.YEAR);
        //月份从0开始计算
        todayMonth = calendar.get(Calendar.MONTH) + 1;
        todayDay = calendar.get(Calendar.DAY_OF_MONTH);
        titlebar.setTopBarClickListener(this);
        titlebar.setTitle("定额代金券");
        action = getIntent().getStringExtra("action");
        initTips();
        // Defaults to the edit label and is overwritten with the add label only when action is
        // "add".
        clickHandle.setAction("编辑");
        // Add mode: start defaults to today and end to DateUtils.getNextDay of that start, and the
        // shixiao button is hidden.
        if ("add".equals(action)) {
            clickHandle.setAction("新增");
            showHintDialog();
            setStartDate(dateFormat.format(new Date()));
            setEndDate(DateUtils.getNextDay(startDate));
            shixiao.setVisibility(View.GONE);
        } else {
            // Edit mode: every form field is filled from the passed Voucher; givenumber and
            // ticketday are concatenated with "" to turn them into text.
            voucher = (Voucher) getIntent().getSerializableExtra("bean");
            sumMoney.setText(voucher.getGive());
            usemin.setText(voucher.getLimit());
            onemoney.setText(voucher.getPrice());
            count.setText(voucher.getGivenumber() + "");
            youxiao.setText(voucher.getTicketday() + "");
            message.setText(voucher.getMessage());
            setStartDate(voucher.getStartDate());
            setEndDate(voucher.getEndDate());
            // Status "待进行" keeps the form editable and shows submit and shixiao; any other status
            // disables every input and hides submit, and shixiao is hidden unless the status is
            // "进行中", where its layout visibility is left as is.
            if (status.equals("待进行")) {
                showHintDialog();
                submit.setVisibility(View.VISIBLE);
                shixiao.setVisibility(View.VISIBLE);
            } else {
                if (!status.equals("进行中")) {
                    shixiao.setVisibility(View.GONE);
                }
                submit.setVisibility(View.GONE);
                sumMoney.setEnabled(false);
                usemin.setEnabled(false);
                onemoney.setEnabled(false);
                count.setEnabled(false);
                youxiao.setEnabled(false);
                startTime.setEnabled(false);
                endTime.setEnabled(false);
                message.setEnabled(false);
            }
        }
    }

    @Override
    public void onBackClick() {
        onBackPressed();
    }

    @Override
    public void onRightClick() {

    }

    /**
     * Writes the field and the label together; submit() later reads the label, not the field.
     */
    private void setStartDate(String mStartDate) {
        startDate = mStartDate;
        startTime.setText(startDate);
    }

    private void setEndDate(String mEndDate) {
        endDate = mEndDate;
        endTime.setText(endDate);
    }

    @OnClick(R.id.startTime)
    public void chooseStartTime() {
        //设置日期选择对话框
        if (startTimePicker == null) {
            startTimePicker = new d_2(this);
            startTimePicker.a("选择开始日期");
            startTimePicker.c(true);
            startTimePicker.c(ContextCompat.getColor(this, R.color.color_select));
            startTimePicker.b(ContextCompat.getColor(this, R.color.color_select));
            startTimePicker.a(ContextCompat.getColor(this, R.color.color_select));
            startTimePicker.e(ContextCompat.getColor(this, R.color.color_select));
            startTimePicker.f(ContextCompat.getColor(this, R.color.color_select));
            startTimePicker.h(ContextCompat.getColor(this, R.color.color_select));
            startTimePicker.f(true);
            startTimePicker.b(a_2.a(this, 5.0F), a_2.a(this, 5.0F));
            startTimePicker.d(a_2.a(this, 5.0F));
            // Today and the maxDate bounds from initView, both with one-based months, passed only
            // when the picker is first built.
            startTimePicker.d(todayYear, todayMonth, todayDay);
            startTimePicker.c(maxYear, maxMonth, maxDay);
        }
        // A fresh listener is attached every time the picker opens.
        startTimePicker.a(new QuotaVoucherStartDateListener(this));
        startTimePicker.f();
    }

    @OnClick(R.id.endTime)
    public void chooseEndTime() {
        //设置日期选择对话框
        String tempStartTime = startTime.getText().toString();
        Log.i("date", "startDate：" + tempStartTime);
        // The start label is split into year, month and day for the picker's lower bound.
        String[] startDateArr = tempStartTime.split("-");
        //最大结束日期设置为365天后
        String endDate = DateUtils.addDays(tempStartTime, 365);
        String[] endDateArr = endDate.split("-");

        if (endTimePicker == null) {
            endTimePicker = new d_2(this);
            endTimePicker.a("选择结束日期");
            endTimePicker.c(ContextCompat.getColor(this, R.color.color_select));
            endTimePicker.b(ContextCompat.getColor(this, R.color.color_select));
            endTimePicker.a(ContextCompat.getColor(this, R.color.color_select));
            endTimePicker.e(ContextCompat.getColor(this, R.color.color_select));
            endTimePicker.f(ContextCompat.getColor(this, R.color.color_select));
            endTimePicker.h(ContextCompat.getColor(this, R.color.color_select));
            endTimePicker.c(true);
            endTimePicker.f(true);
            endTimePicker.b(a_2.a(this, 5.0F), a_2.a(this, 5.0F));
            endTimePicker.d(a_2.a(this, 5.0F));
        }
        // Unlike the start picker, the bounds are reapplied on every open because they follow the
        // current start; a start 10 days ahead gives a range from that day to 375 days ahead.
        endTimePicker.d(Integer.parseInt(startDateArr[0]), Integer.parseInt(startDateArr[1]), Integer.parseInt(startDateArr[2]));
        endTimePicker.c(Integer.parseInt(endDateArr[0]), Integer.parseInt(endDateArr[1]), Integer.parseInt(endDateArr[2]));
        endTimePicker.a(new QuotaVoucherEndDateListener(this));
        endTimePicker.f();
    }

    @Override
    public void onBackPressed() {
        // Records the leave time and a visit without submission, then returns result code 0
        // (RESULT_CANCELED) carrying the ClickHandle.
        clickHandle.setLeaveTime(DateFormatter.formatDateTime(new Date()));
        clickHandle.setSubmit(false);
        // Stay time is the number of seconds between the stamped enter and leave strings.
        clickHandle.setStayTime(DateUtils.secondsBetween(clickHandle.getEnterTime(), clickHandle.getLeaveTime()));
        Intent data = new Intent();
        data.putExtra("data", clickHandle);
        setResult(0, data);
        finish();
    }

    public void updateVoucher() {
        // Cleared first so entries from an earlier call, such as id, do not carry into this
        // request.
        params.clear();
        String url;
        // Reads the fields captured by submit(); any value still at its initial empty string is
        // sent as empty.
        if (action.equals("add")) {
            url = ApiUrls.DiscountApi.addTicketRuleUrl;
        } else {
            url = ApiUrls.DiscountApi.updateTicketRuleUrl;
            // Only updates carry the id of the Voucher taken from the "bean" extra.
            params.put("id", voucher.getId() + "");
        }
        params.put("key", MyApplication.key);
        // The three money amounts pass through MoneyFormatter.format; dates, count and message are
        // sent as typed.
        params.put("Give", MoneyFormatter.format(give));
        params.put("Limit", MoneyFormatter.format(limit));
        params.put("Price", MoneyFormatter.format(price));
        params.put("StartDate", startDate);
        params.put("EndDate", endDate);
        params.put("number", number);
        //Tickettype:类型（1表示定额）
        params.put("Tickettype", "1");
        // submit() does not require a validity period, so an empty entry falls back to 7 here.
        params.put("ticketday", ticketDay.equals("") ? "7" : ticketDay);
        params.put("message", messageText);
        presenter.update(QuotaVoucherActivity.this, url, params);
    }

    @Override
    public void updateSuccess(String msg) {
        ToastUtils.showToast(QuotaVoucherActivity.this, msg);
        // Marks the visit as submitted and returns RESULT_OK with the ClickHandle; the error
        // callbacks only toast and keep the screen open.
        clickHandle.setSubmit(true);
        Intent data = new Intent();
        data.putExtra("data", clickHandle);
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public void updateError(String msg) {
        ToastUtils.showToast(QuotaVoucherActivity.this, msg);
    }

    @Override
    public void invalidSuccess(String msg) {
        ToastUtils.showToast(QuotaVoucherActivity.this, msg);
        // Same exit path as updateSuccess: submitted flag, RESULT_OK and finish.
        clickHandle.setSubmit(true);
        Intent data = new Intent();
        data.putExtra("data", clickHandle);
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public void invalidError(String msg) {
        ToastUtils.showToast(QuotaVoucherActivity.this, msg);
    }

    @OnClick(R.id.submit)
    public void submit() {
        // Returns without reading the form when MoneyFormatter.isActionAllowed returns false.
        if (!MoneyFormatter.isActionAllowed(QuotaVoucherActivity.this)) {
            return;
        }
        // Copies the form into the fields that updateVoucher() sends; the dates come from the
        // labels.
        give = sumMoney.getText().toString().trim();
        number = count.getText().toString().trim();
        price = onemoney.getText().toString().trim();
        limit = usemin.getText().toString().trim();
        messageText = message.getText().toString().trim();
        ticketDay = youxiao.getText().toString().trim();
        startDate = startTime.getText().toString();
        endDate = endTime.getText().toString();
        // Every value except ticketDay is required; an empty validity period is accepted and later
        // defaults to 7.
        if (give.equals("") || startDate.equals("") || number.equals("") || endDate.equals("") || messageText.equals("") || price.equals("") || limit.equals("")) {
            ToastUtils.showToast(QuotaVoucherActivity.this, "请输入完整信息");
            return;
        }

        if (!DateUtils.isAfterDate(endDate, startDate)) {
            ToastUtils.showToast(QuotaVoucherActivity.this, "结束日期必须晚于开始日期");
            return;
        }

        try {
            // A difference of exactly 365 passes and 366 is rejected, matching the end picker's
            // start-plus-365 upper bound.
            long diff = DateUtils.daysBetween(dateFormat.parse(startDate), dateFormat.parse(endDate));
            if (diff > 365) {
                ToastUtils.showToast(QuotaVoucherActivity.this, "有效期不能超过365天");
                return;
            }
        } catch (ParseException e) {
            // A label the yyyy-MM-dd format cannot parse aborts submission and shows the exception
            // text.
            e.printStackTrace();
            ToastUtils.showToast(QuotaVoucherActivity.this, "日期设置异常:" + e.toString());
            return;
        }
        // submit() itself sends nothing; it ends by showing a confirmation dialog wired to a
        // QuotaVoucherReloadListener.
        dialog = new CustomInputDialog(QuotaVoucherActivity.this, new QuotaVoucherReloadListener(QuotaVoucherActivity.this));
        dialog.hideAllViews();
        dialog.showWithValues("提示", "提交后立即生效，是否继续提交？", "", "", false);
    }

    @OnClick(R.id.shixiao)
    public void shixiao() {
        if (!MoneyFormatter.isActionAllowed(QuotaVoucherActivity.this)) {
            return;
        }
        // Same permission gate as submit(); nothing is sent here, only a confirmation dialog wired
        // to a QuotaVoucherConfirmCallback.
        dialog = new CustomInputDialog(QuotaVoucherActivity.this, new QuotaVoucherConfirmCallback(this));
        dialog.hideAllViews();
        dialog.showWithValues("提示", "失效后状态无法恢复，确定失效所选代金券活动？", "", "", false);
    }

    /**
     * Highlights the key phrase of each field hint in colour #C38F53 by parsing inline HTML.
     */
    void initTips() {
        tipMansong.setText(Html.fromHtml("满额<font color='#C38F53'>可领取</font>此代金券"));
        tipQibu.setText(Html.fromHtml("满额<font color='#C38F53'>可使用</font>此代金券"));
        tipOne.setText(Html.fromHtml("用户领取代金券<font color='#C38F53'>金额</font>"));
        tipCount.setText(Html.fromHtml("活动期间内代金券<font color='#C38F53'>发满为止</font>"));
        tipStart.setText(Html.fromHtml("代金券领取的<font color='#C38F53'>开始日期" + "\n（00:00:00开始）</font>"));
        tipEnd.setText(Html.fromHtml("代金券领取的<font color='#C38F53'>结束日期" + "\n（00:00:00结束）</font>"));
        tipTime.setText(Html.fromHtml("代金券领取后的<font color='#C38F53'>有效领取</font>时间"));
        tipYouxiao.setText(Html.fromHtml("代金券领取后的使用<font color='#C38F53'>有效时限</font>"));

    }

    /**
     * Information-only dialog with a single confirm button and no cancel; its text embeds maxDate,
     * so it must run after initView computes that value.
     */
    void showHintDialog() {
        dialog = new CustomInputDialog(QuotaVoucherActivity.this, new QuotaVoucherConfirmListener(this));
        dialog.setConfirmText("知道了");
        dialog.setCancelVisible(false);
        dialog.showWithValues("提示", "1、开始日期最晚为" + maxDate + "。\n2、有效领取时间最长为1年。", "", "", false);
    }
}
