package com.lorvolia.quicktouch.ui.activity;

import android.app.AlertDialog;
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
import com.lorvolia.quicktouch.bean.ChooseBean;
import com.lorvolia.quicktouch.bean.ClickHandle;
import com.lorvolia.quicktouch.bean.EventMessage;
import com.lorvolia.quicktouch.bean.Sale;
import com.lorvolia.quicktouch.constants.ApiUrls;
import com.lorvolia.quicktouch.mvp.presenter.AddSaleFoodPresenter;
import com.lorvolia.quicktouch.mvp.view.AddSaleFoodView;
import com.lorvolia.quicktouch.ui.adapter.ShowChooseAdapter;
import com.lorvolia.quicktouch.util.DateFormatter;
import com.lorvolia.quicktouch.util.DateUtils;
import com.lorvolia.quicktouch.util.ToastUtils;
import com.lorvolia.quicktouch.view.CustomInputDialog;
import com.lorvolia.quicktouch.view.NoScrollGridView;
import com.lorvolia.quicktouch.view.TitleBar;

import java.io.Serializable;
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
 * 单品折扣: sets one discount on the chosen products, or on all products of the chosen categories,
 * between two dates. Extras: "action" ("add", "many" with the chosen products in "ids"/"choose",
 * "update" or "details" with the discount in "bean"). The caller always gets a ClickHandle back
 * in "data".
 */
public class AddProductSaleActivity extends BaseActivity<AddSaleFoodView, AddSaleFoodPresenter> implements AddSaleFoodView, TitleBar.TitleBarListener {
    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.gridview)
    NoScrollGridView chooseGv;
    @BindView(R.id.choose)
    TextView choose;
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

    /**
     * Wheel labels "0" to "9"; a wheel position is its digit.
     */
    List<String> numberItems = new ArrayList<>();
    List<Integer> selectedIds = new ArrayList<>();
    List<ChooseBean> chooseBeans = new ArrayList<>();
    ShowChooseAdapter adapter;
    String action = "add";
    Sale currentSale;
    /**
     * 0 when products were chosen, 1 when categories were chosen.
     */
    int chooseType = 0;
    ClickHandle clickHandle = new ClickHandle();
    CustomInputDialog dialog;
    AlertDialog.Builder typeDialogBuilder;
    d_2 datePicker;
    StringBuffer buffer = new StringBuffer();
    String cachedText = "";
    private String[] chooseItems = new String[]{"选择商品", "选择分类"};
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_product_sale;
    }

    @Override
    protected AddSaleFoodPresenter createPresenter() {
        return new AddSaleFoodPresenter();
    }

    @Override
    protected void initData() {
        for (int i = 0; i < 10; i++) {
            numberItems.add(i + "");
        }
    }

    @Override
    protected void initView() {
        clickHandle.setEnterTime(DateFormatter.formatDateTime(new Date()));
        titlebar.setTopBarClickListener(this);
        firstWheel.setItems(numberItems);
        secondWheel.setItems(numberItems);
        firstWheel.setOnItemSelectListener(new SaleWheelChangeListener(this));
        secondWheel.setOnItemSelectListener(new SaleWheelChangeListener(this));
        // The wheels keep the gesture while the finger is down, so the page does not scroll.
        firstWheel.setOnTouchListener(new AddProductSaleTouchListener(this));
        secondWheel.setOnTouchListener(new AddProductSaleTouchListener(this));
        action = getIntent().getStringExtra("action");
        if ("add".equals(action) || "many".equals(action)) {
            titlebar.setTitle("新增单品折扣");
            clickHandle.setAction("新增");
            if ("many".equals(action)) {
                selectedIds.addAll(getIntent().getIntegerArrayListExtra("ids"));
                chooseBeans.addAll((List<ChooseBean>) getIntent().getSerializableExtra("choose"));
            }
            setDiscount("9.5");
            startTime.setText(dateFormat.format(new Date()));
            endTime.setText(DateUtils.getNextDay(startTime.getText().toString()));
            shixiao.setVisibility(View.GONE);
        } else {
            currentSale = (Sale) getIntent().getSerializableExtra("bean");
            ChooseBean bean = new ChooseBean();
            bean.setId(currentSale.getProduct().getId());
            bean.setName(currentSale.getProduct().getName());
            chooseBeans.add(bean);
            selectedIds.add(bean.getId());
            setDiscount(currentSale.getCount());
            startTime.setText(dateOnly(currentSale.getStartTime()));
            endTime.setText(dateOnly(currentSale.getEndTime()));
            // The product of an existing discount stays as it is.
            choose.setVisibility(View.GONE);
            if ("update".equals(action)) {
                titlebar.setTitle("编辑单品折扣");
                clickHandle.setAction("编辑");
            } else {
                titlebar.setTitle("单品折扣详情");
                clickHandle.setAction("查看");
                submit.setVisibility(View.GONE);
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
        adapter = new ShowChooseAdapter(chooseBeans, "details".equals(action) || "update".equals(action) ? 0 : 1);
        adapter.setListener(new AddProductSaleDeleteListener(this));
        chooseGv.setAdapter(adapter);
        updateDayCount();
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
     * Products or categories: the choice opens the matching picker.
     */
    @OnClick(R.id.choose)
    public void chooseFood() {
        typeDialogBuilder = new AlertDialog.Builder(this);
        typeDialogBuilder.setItems(chooseItems, new AddProductSaleDialogListener(this));
        typeDialogBuilder.setCancelable(true);
        typeDialogBuilder.show();
    }

    /**
     * A switch between products and categories starts a new choice.
     */
    private void startChoice(int type, Class<?> picker, int requestCode) {
        if (chooseType != type) {
            chooseType = type;
            selectedIds.clear();
            chooseBeans.clear();
            adapter.notifyDataSetChanged();
        }
        Intent intent = new Intent(this, picker);
        intent.putIntegerArrayListExtra("ids", new ArrayList<>(selectedIds));
        intent.putExtra("choose", (Serializable) new ArrayList<>(chooseBeans));
        startActivityForResult(intent, requestCode);
    }

    final void openProductList2() {
        startChoice(0, ProductListActivity.class, 1);
    }

    final void openTypeList() {
        startChoice(1, TypeChooseActivity.class, 2);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null) {
            selectedIds.clear();
            selectedIds.addAll(data.getIntegerArrayListExtra("ids"));
            chooseBeans.clear();
            chooseBeans.addAll((List<ChooseBean>) data.getSerializableExtra("choose"));
            adapter.notifyDataSetChanged();
        }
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
        datePicker.a(new AddProductSaleDateListener(this, target));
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

    @OnClick(R.id.submit)
    public void submit() {
        if (!MoneyFormatter.isActionAllowed(this)) {
            return;
        }
        if (selectedIds.size() == 0) {
            ToastUtils.showToast(this, "请选择商品");
            return;
        }
        if (!DateUtils.isOnOrAfter(endTime.getText().toString(), startTime.getText().toString())) {
            ToastUtils.showToast(this, "结束日期不能早于开始日期");
            return;
        }
        dialog = new CustomInputDialog(this, new AddProductSaleConfirmCallback(this));
        dialog.hideAllViews();
        dialog.showWithValues("提示", "提交后立即生效，是否继续提交？", "", "", false);
    }

    final void updateSaleFood2() {
        params.clear();
        params.put("key", MyApplication.key);
        params.put("Id", currentSale == null ? "0" : currentSale.getId() + "");
        // A comma list such as "3,5": product ids (Fid) or category ids (Dtid).
        params.put(chooseType == 0 ? "Fid" : "Dtid", selectedIds.toString().substring(1, selectedIds.toString().length() - 1).replaceAll(" ", ""));
        params.put("Discount", numberItems.get(firstWheel.getSelectedIndex()) + "." + numberItems.get(secondWheel.getSelectedIndex()));
        params.put("StartDate", startTime.getText().toString());
        params.put("EndDate", endTime.getText().toString());
        clickHandle.setLeaveTime(DateFormatter.formatDateTime(new Date()));
        clickHandle.setSubmit(true);
        clickHandle.setStayTime(DateUtils.secondsBetween(clickHandle.getEnterTime(), clickHandle.getLeaveTime()));
        presenter.updateSaleFood(this, ApiUrls.DiscountApi.updateSingleDiscountUrl, params);
    }

    @OnClick(R.id.shixiao)
    public void shixiao() {
        if (!MoneyFormatter.isActionAllowed(this)) {
            return;
        }
        dialog = new CustomInputDialog(this, new AddProductSaleInvalidCallback(this));
        dialog.hideAllViews();
        dialog.showWithValues("提示", "失效后状态无法恢复，确定失效该折扣？", "", "", false);
    }

    final void invalid() {
        params.clear();
        params.put("key", MyApplication.key);
        params.put("fid", currentSale.getProduct().getId() + "");
        clickHandle.setLeaveTime(DateFormatter.formatDateTime(new Date()));
        clickHandle.setSubmit(true);
        clickHandle.setStayTime(DateUtils.secondsBetween(clickHandle.getEnterTime(), clickHandle.getLeaveTime()));
        presenter.invalidSale(this, ApiUrls.DiscountApi.singleFoodCancelUrl, params);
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
        // The product screen shows the discounted prices.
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
