/*
 * Creates or edits a random-amount voucher campaign and sends it through VoucherDetailsPresenter.
 * initView reads the "action" and "status" intent extras. An "add" action opens a blank form dated
 * from today; any other action loads the serialized "bean" voucher and, depending on its status,
 * leaves it editable or locks the inputs. submit validates the form into string fields and asks
 * for confirmation, and updateVoucher later builds the request from those same fields. Save
 * results return through updateSuccess and updateError, invalidation results through
 * invalidSuccess and invalidError, and each success sets RESULT_OK and closes the screen.
 */
package com.lorvolia.quicktouch.ui.activity;

import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import c.a.a.b.d_2;
import c.a.a.d.a_2;

import com.lorvolia.quicktouch.MoneyFormatter;
import com.lorvolia.quicktouch.MyApplication;
import com.lorvolia.quicktouch.R;
import com.lorvolia.quicktouch.bean.Voucher;
import com.lorvolia.quicktouch.constants.ApiUrls;
import com.lorvolia.quicktouch.mvp.presenter.VoucherDetailsPresenter;
import com.lorvolia.quicktouch.mvp.view.VoucherDetailsView;
import com.lorvolia.quicktouch.util.DateUtils;
import com.lorvolia.quicktouch.util.ToastUtils;
import com.lorvolia.quicktouch.view.CustomInputDialog;
import com.lorvolia.quicktouch.view.TitleBar;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class RandomVoucherActivity extends BaseActivity<VoucherDetailsView, VoucherDetailsPresenter> implements VoucherDetailsView, TitleBar.TitleBarListener {

    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.min)
    EditText min;
    @BindView(R.id.submit)
    TextView submit;
    @BindView(R.id.count)
    EditText count;
    @BindView(R.id.message)
    EditText message;
    @BindView(R.id.max)
    EditText max;
    @BindView(R.id.mane)
    EditText mane;
    @BindView(R.id.usemin)
    EditText usemin;
    @BindView(R.id.start_time)
    TextView startTime;
    @BindView(R.id.end_time)
    TextView endTime;
    @BindView(R.id.youxiao)
    EditText youxiao;
    @BindView(R.id.shixiao)
    TextView shixiao;
    @BindView(R.id.parent)
    ScrollView parent;

    @BindView(R.id.tip_mansong)
    TextView tipMansong;
    @BindView(R.id.tip_qibu)
    TextView tipQibu;
    @BindView(R.id.xiaxiantv)
    TextView xiaxiantv;
    @BindView(R.id.tip_min)
    TextView tipMin;
    @BindView(R.id.tip_max)
    TextView tipMax;
    @BindView(R.id.tip_count)
    TextView tipCount;
    @BindView(R.id.tip_youxiao)
    TextView tipYouxiao;
    @BindView(R.id.tip_time)
    TextView tipTime;
    @BindView(R.id.tip_start)
    TextView tipStart;
    @BindView(R.id.tip_end)
    TextView tipEnd;

    /**
     * Formats dates as yyyy-MM-dd; the date views hold text in this form, and showDatePicker
     * splits it back on '-'.
     */
    SimpleDateFormat dateFormat;
    /**
     * Today's date, captured in initView; month is stored 1-based.
     */
    private int year;
    private int month;
    private int day;

    @BindView(R.id.start_time_tv)
    TextView startTimeTv;
    @BindView(R.id.end_time_tv)
    TextView endTimeTv;
    @BindView(R.id.shangxiantv)
    TextView shangxiantv;



    /**
     * "add" means a new campaign; any other value means the voucher passed in the intent is being
     * edited.
     */
    String action = "";
    /**
     * In edit mode this is replaced by the intent's "bean" voucher; its id is sent only on update.
     */
    Voucher voucher = new Voucher();
    private String status = "";

    CustomInputDialog dialog = null;

    String tempText = "";

    String countNum = "";

    String minAmount = "";

    /**
     * Number of days the voucher stays usable; an empty input is sent as "7" by updateVoucher.
     */
    String ticketDays = "7";
    String maxAmount = "";
    String giveName = "";
    String limitAmount = "";

    String messageText = "";
    /**
     * The chosen dates as yyyy-MM-dd text; submit reloads them from the views before any request
     * is built.
     */
    String startDate = "";
    String endDate = "";
    Intent intent = null;
    @BindView(R.id.get_details)
    TextView getDetails;

    @Override
    protected void initData() {

    }

    @Override
    protected VoucherDetailsPresenter createPresenter() {
        return new VoucherDetailsPresenter();
    }

    @Override
    protected int getLayoutId() {
        return 2131558486;
    }


    @Override
    protected void initView() {
        status = getIntent().getStringExtra("status");
        dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        Calendar now = Calendar.getInstance();
        year = now.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so adding 1 turns January's 0 into 1 and December's 11
        // into 12.
        month = now.get(Calendar.MONTH) + 1;
        day = now.get(Calendar.DAY_OF_MONTH);

        titlebar.setTopBarClickListener(this);
        titlebar.setTitle("随机代金券");
        action = getIntent().getStringExtra("action");
        initTips();
        // Add mode shows submit and hides both the invalidate view and the details view.
        if (action.equals("add")) {
            setStartTime(dateFormat.format(new Date()));
            // This depends on setStartTime having just set startDate, so the default end date is
            // the day after today.
            setEndTime(DateUtils.getNextDay(startDate));
            submit.setVisibility(View.VISIBLE);
            shixiao.setVisibility(View.GONE);
            getDetails.setVisibility(View.GONE);
        } else {
            // In edit mode the title bar's right text opens a fresh add-mode screen; see
            // onRightClick.
            titlebar.setRightTv("添加");
            voucher = (Voucher) getIntent().getSerializableExtra("bean");
            mane.setText(voucher.getGive());
            usemin.setText(voucher.getLimit());
            // Numeric getters are turned into text by concatenating them with an empty string.
            min.setText(voucher.getMin() + "");
            max.setText(voucher.getMax() + "");
            count.setText(voucher.getGivenumber() + "");
            youxiao.setText(voucher.getTicketday() + "");
            message.setText(voucher.getMessage());
            setStartTime(voucher.getStartDate());
            setEndTime(voucher.getEndDate());
            // "待进行" keeps every input editable and shows invalidate. "进行中" locks the inputs and
            // leaves invalidate as the layout set it. Any other status also hides invalidate, and
            // both locked cases hide submit.
            if (status.equals("待进行")) {
                submit.setVisibility(View.VISIBLE);
                shixiao.setVisibility(View.VISIBLE);
            } else {
                if (!status.equals("进行中")) {
                    shixiao.setVisibility(View.GONE);
                }
                mane.setEnabled(false);
                usemin.setEnabled(false);
                min.setEnabled(false);
                max.setEnabled(false);
                count.setEnabled(false);
                youxiao.setEnabled(false);
                startTime.setEnabled(false);
                endTime.setEnabled(false);
                message.setEnabled(false);
                submit.setVisibility(View.GONE);
            }
        }

    }

    /**
     * setEndTime and setStartTime keep each date field and its view in step.
     */
    private void setEndTime(String date) {
        endDate = date;
        endTime.setText(endDate);
    }

    private void setStartTime(String date) {
        startDate = date;
        startTime.setText(startDate);
    }

    private void initTips() {
        // Each tip wraps its key phrase in a red font tag, which Html.fromHtml renders as coloured
        // text.
        tipMansong.setText(Html.fromHtml("满额<font color='#ee0000'>发送</font>此代金券"));
        tipQibu.setText(Html.fromHtml("满额<font color='#ee0000'>使用</font>此代金券"));
        tipMin.setText(Html.fromHtml("单个代金券<font color='#ee0000'>最低</font>金额"));
        tipMax.setText(Html.fromHtml("单个代金券<font color='#ee0000'>最高</font>金额"));
        tipCount.setText(Html.fromHtml("活动期间内代金券<font color='#ee0000'>发满为止</font>"));
        tipStart.setText(Html.fromHtml("代金券领取的<font color='#ee0000'>开始日期\n（00:00:00开始）</font>"));
        tipEnd.setText(Html.fromHtml("代金券领取的<font color='#ee0000'>结束日期\n（00:00:00结束）</font>"));
        tipTime.setText(Html.fromHtml("代金券的<font color='#ee0000'>有效领取</font>时间"));
        tipYouxiao.setText(Html.fromHtml("代金券的使用<font color='#ee0000'>有效时限</font>,默认为7天"));
        // Under the inherited nightMode flag the four labels get explicit text; otherwise only the
        // start and end labels are blanked.
        if (nightMode) {
            startTimeTv.setText("开始时间");
            endTimeTv.setText("结束时间");
            xiaxiantv.setText("金额下限");
            shangxiantv.setText("金额上限");
        } else {
            startTimeTv.setText("");
            endTimeTv.setText("");
        }
    }


    @Override
    public void invalidSuccess(String msg) {
        ToastUtils.showToast(RandomVoucherActivity.this, msg);
        // Reports success to the activity that started this screen for a result, then closes.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void invalidError(String msg) {
        ToastUtils.showToast(RandomVoucherActivity.this, msg);
    }


    @Override
    public void onRightClick() {
        // Starts a new instance in add mode and finishes this one, so pressing back does not
        // return to the voucher being edited.
        intent = new Intent(this, RandomVoucherActivity.class);
        intent.putExtra("action", "add");
        startActivity(intent);
        finish();
    }

    @Override
    public void onBackClick() {
        finish();
    }

    @Override
    public void updateError(String msg) {
        ToastUtils.showToast(RandomVoucherActivity.this, msg);
    }


    @OnClick(R.id.end_time)
    public void setEnd() {
        showDatePicker(endTime);
    }


    @OnClick(R.id.start_time)
    public void setStart() {
        showDatePicker(startTime);
    }

    @OnClick(R.id.shixiao)
    public void shixiao() {
        // Asks for confirmation first; InvalidVoucherListener handles the answer, and the outcome
        // arrives in invalidSuccess or invalidError.
        dialog = new CustomInputDialog(this, new InvalidVoucherListener(this));
        dialog.hideAllViews();
        dialog.showWithValues("提示", "失效后状态无法恢复，确定失效所选代金券活动？", "", "", false);
    }

    @OnClick(R.id.submit)
    public void submit() {
        dateFormat.format(new Date());
        // Snapshots every input into fields that updateVoucher reads later, after the user
        // confirms.
        minAmount = min.getText().toString().trim();
        maxAmount = max.getText().toString().trim();
        countNum = count.getText().toString().trim();
        limitAmount = usemin.getText().toString().trim();
        messageText = message.getText().toString().trim();
        giveName = mane.getText().toString().trim();
        ticketDays = youxiao.getText().toString().trim();
        startDate = startTime.getText().toString();
        endDate = endTime.getText().toString();
        // Eight fields are required; the validity-days input is not, because updateVoucher falls
        // back to "7".
        if (!minAmount.equals("") && !limitAmount.equals("") && !maxAmount.equals("") && !countNum.equals("") && !startDate.equals("") && !endDate.equals("") && !messageText.equals("") && !giveName.equals("")) {
            // Only an end date that DateUtils.isAfterDate places after the start reaches the
            // confirmation dialog; otherwise a toast asks for a later end date.
            if (DateUtils.isAfterDate(endDate, startDate)) {
                // RandomVoucherConfirmListener receives the user's answer to this dialog.
                dialog = new CustomInputDialog(this, new RandomVoucherConfirmListener(this));
                dialog.hideAllViews();
                dialog.showWithValues("提示", "提交后立即生效，是否继续提交？", "", "", false);
            } else {
                ToastUtils.showToast(this, "结束时间须晚于开始时间");
            }
        } else {
            ToastUtils.showToast(RandomVoucherActivity.this, "请输入完整信息");
        }
    }

    public void updateVoucher() {
        // params is shared with other requests, so it is cleared first to keep keys from an
        // earlier request out of this one.
        params.clear();
        String url = null;
        // A new voucher goes to the add endpoint, an existing one is updated by id
        if (action.equals("add")) {
            url = ApiUrls.DiscountApi.addVoucherUrl;
        } else {
            url = ApiUrls.DiscountApi.updateVoucherUrl;
            params.put("id", voucher.getId() + "");
        }
        params.put("key", MyApplication.key);
        // The four amount fields go through MoneyFormatter before sending; the dates, count and
        // message go as typed.
        params.put("Give", MoneyFormatter.format(giveName));
        params.put("Limit", MoneyFormatter.format(limitAmount));
        params.put("min", MoneyFormatter.format(minAmount));
        params.put("max", MoneyFormatter.format(maxAmount));
        params.put("ticketday", ticketDays.equals("") ? "7" : ticketDays);
        params.put("StartDate", startDate);
        params.put("EndDate", endDate);
        params.put("number", countNum);
        // Every request from this screen sends Tickettype "2", for both add and update.
        params.put("Tickettype", "2");
        params.put("message", messageText);
        Log.i("123", "随机代参数--" + params.toString());
        // The presenter answers through updateSuccess or updateError.
        presenter.update(this, url, params);
    }

    @Override
    public void updateSuccess(String msg) {
        ToastUtils.showToast(RandomVoucherActivity.this, msg);
        setResult(RESULT_OK);
        finish();
    }


    private void showDatePicker(TextView textView) {
        datePicker = new d_2(RandomVoucherActivity.this);
        datePicker.b(false);
        datePicker.a("选择日期");
        datePicker.c(true);
        datePicker.f(true);
        datePicker.b(a_2.a(this, 5f), a_2.a(this, 5f));
        datePicker.d(a_2.a(this, 5f));
        datePicker.d(year, month, day);
        datePicker.c(year + 5, 12, 31);
        // RandomVoucherCodePickListener is given the target text view, so one method serves both
        // the start and the end date fields.
        datePicker.a(new RandomVoucherCodePickListener(this, textView));
        String text = textView.getText().toString();
        // An empty field starts from today. Otherwise its year-month-day text is split on '-', and
        // the three parts are parsed as year, month and day in that order.
        if (TextUtils.isEmpty(text)) {
            datePicker.e(year, month, day);
        } else {
            String[] split = text.split("-");
            if (split.length > 0)
                datePicker.e(Integer.parseInt(split[0]), Integer.parseInt(split[1]), Integer.parseInt(split[2]));
        }
        datePicker.f();
    }


    StringBuffer buffer = new StringBuffer();


    d_2 datePicker = null;

    String pendingText = "";
}
