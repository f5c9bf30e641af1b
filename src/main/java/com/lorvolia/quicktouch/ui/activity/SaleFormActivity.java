package com.lorvolia.quicktouch.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvolia.quicktouch.MoneyFormatter;
import com.lorvolia.quicktouch.MyApplication;
import com.lorvolia.quicktouch.R;
import com.lorvolia.quicktouch.bean.ClickHandle;
import com.lorvolia.quicktouch.bean.EventMessage;
import com.lorvolia.quicktouch.bean.Sale;
import com.lorvolia.quicktouch.listener.ConfirmDialogListener;
import com.lorvolia.quicktouch.mvp.presenter.BasePresenter;
import com.lorvolia.quicktouch.util.DateFormatter;
import com.lorvolia.quicktouch.util.DateUtils;
import com.lorvolia.quicktouch.util.ToastUtils;
import com.lorvolia.quicktouch.view.CustomInputDialog;
import com.lorvolia.quicktouch.view.TitleBar;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import c.a.a.b.d_2;
import cn.qqtheme.framework.widget.WheelView;

import org.greenrobot.eventbus.EventBus;

/**
 * What the store-wide (AddAllSaleActivity) and the single-product (AddProductSaleActivity) discount
 * screens share: the discount on two wheels (whole part and tenth), the two dates with the day count,
 * the submit and invalidate confirmations, and the ClickHandle the caller always gets back in "data".
 */
public abstract class SaleFormActivity<V, T extends BasePresenter<V>> extends BaseActivity<V, T> implements TitleBar.TitleBarListener {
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
    @BindView(R.id.shixiao)
    TextView shixiao;
    @BindView(R.id.submit)
    TextView submit;

    String action = "add";
    Sale currentSale;
    ClickHandle clickHandle = new ClickHandle();
    d_2 datePicker;
    /**
     * Dates live on the TextViews as yyyy-MM-dd text; the split("-") in showDatePicker and the
     * parsing in updateDayCount rely on that shape.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

    /**
     * Wheel labels "0" to "9"; a wheel position is its digit.
     */
    static List<String> digits() {
        // Exactly ten labels, so a wheel's selected index equals its digit, which putSaleParams
        // relies on.
        List<String> digits = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            digits.add(i + "");
        }
        return digits;
    }

    @Override
    protected void initData() {
    }

    /**
     * The listener that puts the picked date on the target and counts the days again.
     */
    abstract d_2.c_2 datePicked(TextView target);

    /**
     * Starts the form: the digit labels on both wheels, which keep the gesture while the finger is
     * down so the page does not scroll.
     */
    final void initForm(List<String> digits, WheelView.d_2 onWheel, View.OnTouchListener onTouch) {
        // Start of the stay that leave() measures.
        clickHandle.setEnterTime(DateFormatter.formatDateTime(new Date()));
        titlebar.setTopBarClickListener(this);
        firstWheel.setItems(digits);
        secondWheel.setItems(digits);
        firstWheel.setOnItemSelectListener(onWheel);
        secondWheel.setOnItemSelectListener(onWheel);
        firstWheel.setOnTouchListener(onTouch);
        secondWheel.setOnTouchListener(onTouch);
        // Null when the caller sends no "action" extra.
        action = getIntent().getStringExtra("action");
    }

    /**
     * A new discount: 9.5折 from today to tomorrow, with nothing to invalidate.
     */
    final void showNew(String title) {
        titlebar.setTitle(title);
        clickHandle.setAction("新增");
        // Puts 9 on the first wheel and 5 on the second.
        setDiscount("9.5");
        startTime.setText(dateFormat.format(new Date()));
        endTime.setText(DateUtils.getNextDay(startTime.getText().toString()));
        shixiao.setVisibility(View.GONE);
    }

    /**
     * A saved discount with its rate and dates, to edit or only to show. Only a running or pending
     * discount can be invalidated.
     */
    final void showSaved(Sale saved, boolean edit, String editTitle, String detailsTitle) {
        currentSale = saved;
        setDiscount(saved.getCount());
        // Server dates may carry a time; only the date part is shown.
        startTime.setText(dateOnly(saved.getStartTime()));
        endTime.setText(dateOnly(saved.getEndTime()));
        if (edit) {
            titlebar.setTitle(editTitle);
            clickHandle.setAction("编辑");
        } else {
            titlebar.setTitle(detailsTitle);
            clickHandle.setAction("查看");
            submit.setVisibility(View.GONE);
            startTime.setEnabled(false);
            endTime.setEnabled(false);
            firstWheel.setEnabled(false);
            secondWheel.setEnabled(false);
        }
        // Any other status hides the invalidate button, also while editing.
        if (!"进行中".equals(saved.getStatus()) && !"待进行".equals(saved.getStatus())) {
            shixiao.setVisibility(View.GONE);
        }
    }

    private static String dateOnly(String date) {
        // Null, or a string of ten characters or fewer, comes back unchanged.
        return date != null && date.length() > 10 ? date.substring(0, 10) : date;
    }

    /**
     * Puts a discount such as "8.5" on the two wheels.
     */
    private void setDiscount(String count) {
        // count must be a number from 0 to 9.9 with one decimal. Anything unparsable throws, and a
        // whole part above 9 has no wheel position.
        double value = Double.parseDouble(count);
        int first = (int) value;
        // Rounded, not truncated, because the float difference can fall just short. For 8.3 the
        // product is 2.999…, which truncation would make 2 instead of 3.
        int second = (int) Math.round((value - first) * 10);
        firstWheel.setSelectedIndex(first);
        secondWheel.setSelectedIndex(second);
        sale.setText(first + "." + second + "折");
    }

    @OnClick(R.id.start_time)
    public void setStart() {
        // The start date cannot be earlier than today.
        showDatePicker(startTime, dateFormat.format(new Date()));
    }

    @OnClick(R.id.end_time)
    public void setEnd() {
        // The end date cannot be earlier than the chosen start date.
        showDatePicker(endTime, startTime.getText().toString());
    }

    /**
     * The picked date may lie from the given first day up to a year after it.
     */
    private void showDatePicker(TextView target, String firstDay) {
        // firstDay must be yyyy-MM-dd, so the parts are year, month and day.
        String[] first = firstDay.split("-");
        String[] last = DateUtils.addDays(firstDay, 365).split("-");
        datePicker = new d_2(this);
        datePicker.a("选择日期");
        datePicker.c(ContextCompat.getColor(this, R.color.color_select));
        datePicker.f(ContextCompat.getColor(this, R.color.color_select));
        datePicker.e(ContextCompat.getColor(this, R.color.color_select));
        datePicker.d(Integer.parseInt(first[0]), Integer.parseInt(first[1]), Integer.parseInt(first[2]));
        datePicker.c(Integer.parseInt(last[0]), Integer.parseInt(last[1]), Integer.parseInt(last[2]));
        datePicker.a(datePicked(target));
        datePicker.f();
    }

    /**
     * Shows how many days the discount runs, both dates included.
     */
    final void updateDayCount() {
        try {
            // Plus one because both ends count: the same start and end date give 1 day, and dates
            // a week apart give 8.
            int days = DateUtils.daysBetween(dateFormat.parse(startTime.getText().toString()), dateFormat.parse(endTime.getText().toString())) + 1;
            // An end before the start gives zero or less, which is shown as blank.
            dayCount.setText(days > 0 ? "共" + days + "天" : "");
        } catch (ParseException e) {
            // Text that does not parse as a date leaves the count blank.
            dayCount.setText("");
        }
    }

    /**
     * Before the submit confirmation: the user may act, has made the screen's own choice (else the
     * given toast) and the end date is not before the start date.
     */
    final boolean canSubmit(boolean chosen, String notChosen) {
        if (!MoneyFormatter.isActionAllowed(this)) {
            return false;
        }
        if (!chosen) {
            ToastUtils.showToast(this, notChosen);
            return false;
        }
        // The same date for start and end passes.
        if (!DateUtils.isOnOrAfter(endTime.getText().toString(), startTime.getText().toString())) {
            ToastUtils.showToast(this, "结束日期不能早于开始日期");
            return false;
        }
        return true;
    }

    /**
     * The confirmation shown before a submit ("submit") or an invalidation.
     */
    final CustomInputDialog confirm(boolean submitting, ConfirmDialogListener listener) {
        CustomInputDialog dialog = new CustomInputDialog(this, listener);
        dialog.hideAllViews();
        dialog.showWithValues("提示", submitting ? "提交后立即生效，是否继续提交？" : "失效后状态无法恢复，确定失效该折扣？", "", "", false);
        return dialog;
    }

    /**
     * The fields every save sends: key, Id (0 for a new discount), the discount and the dates.
     */
    final void putSaleParams() {
        params.clear();
        params.put("key", MyApplication.key);
        params.put("Id", currentSale == null ? "0" : currentSale.getId() + "");
        // The two wheel indexes form the rate; for example, 8 and 5 give "8.5".
        params.put("Discount", firstWheel.getSelectedIndex() + "." + secondWheel.getSelectedIndex());
        params.put("StartDate", startTime.getText().toString());
        params.put("EndDate", endTime.getText().toString());
    }

    /**
     * Notes when the user leaves the screen, whether with a request, and how long they stayed.
     */
    final void leave(boolean submitted) {
        clickHandle.setLeaveTime(DateFormatter.formatDateTime(new Date()));
        clickHandle.setSubmit(submitted);
        clickHandle.setStayTime(DateUtils.secondsBetween(clickHandle.getEnterTime(), clickHandle.getLeaveTime()));
    }

    private void finishWithResult(int resultCode) {
        Intent data = new Intent();
        // The caller gets the ClickHandle in both outcomes, so it must stay a type an Intent extra
        // can carry.
        data.putExtra("data", clickHandle);
        setResult(resultCode, data);
        finish();
    }

    public void updateSuccess(String msg) {
        ToastUtils.showToast(this, msg);
        // The product screen shows the current discounts.
        EventBus.getDefault().post(new EventMessage("quicktouch.add.discount"));
        finishWithResult(RESULT_OK);
    }

    public void updateError(String msg) {
        ToastUtils.showToast(this, msg);
    }

    /**
     * An invalidated discount is answered as a saved one.
     */
    public void invalidSuccess(String msg) {
        // Same toast, refresh event and RESULT_OK as a save.
        updateSuccess(msg);
    }

    public void invalidError(String msg) {
        updateError(msg);
    }

    @Override
    public void onBackPressed() {
        // Leaving by back records no submission and still returns the ClickHandle.
        leave(false);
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
