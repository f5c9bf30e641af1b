/*
 * Shows a year's order statistics: totals for all, cash and online orders, plus a per-month list.
 * The data is fetched through YearPresenter and comes back in getSuccess or getError. initData
 * seeds twelve placeholder months with "*" values and builds the list of selectable years.
 * initView wires the list and year label, and fetches only when MoneyFormatter.countDataOpened is
 * set. The last response is cached in yearCount, so EventBus messages can redisplay it with
 * fillStats or hide it again with loadDataIfReady without another request. Taps on the year label,
 * refresh icon and export button first pass MoneyFormatter.isActionAllowed, and exports run on the
 * shared AppExecutor executor.
 */
package com.lorvolia.quicktouch.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Paint;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lorvolia.quicktouch.MyApplication;
import com.lorvolia.quicktouch.MoneyFormatter;
import com.lorvolia.quicktouch.R;
import com.lorvolia.quicktouch.constants.ApiUrls;
import com.lorvolia.quicktouch.bean.EventMessage;
import com.lorvolia.quicktouch.bean.YearBean;
import com.lorvolia.quicktouch.bean.YearCount;
import com.lorvolia.quicktouch.mvp.presenter.YearPresenter;
import com.lorvolia.quicktouch.mvp.view.YearView;
import com.lorvolia.quicktouch.printing.AppExecutor;
import com.lorvolia.quicktouch.ui.activity.MonthDetailsActivity;
import com.lorvolia.quicktouch.ui.adapter.YearCountAdapter;
import com.lorvolia.quicktouch.util.ExcelExporter;
import com.lorvolia.quicktouch.util.ToastUtils;
import com.lorvolia.quicktouch.view.CustomInputDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Yearly statistics screen; every figure is shown masked as "*" unless MoneyFormatter.countDataOpened
 * is set, and EventBus messages toggle between real and masked values.
 */
public class CountYearFragment extends BaseFragment<YearView, YearPresenter> implements YearView {
    /**
     * Created by the first export that gets past the guards, then reused by every later export.
     */
    ExcelExporter exporter;

    public CountYearFragment() {
    }

    public static CountYearFragment newInstance() {
        return new CountYearFragment();
    }

    @BindView(2131362693)
    TextView yearTV;
    @BindView(2131362157)
    PullToRefreshListView listview;
    @BindView(2131362519)
    TextView sumTv;
    @BindView(2131361989)
    TextView count;
    @BindView(2131361937)
    TextView cashCount;
    @BindView(2131362254)
    TextView onlineCount;
    @BindView(2131362208)
    TextView mobile;
    @BindView(2131361935)
    TextView cash;
    @BindView(2131362555)
    TextView tip;

    /**
     * Backs yearAdapter; its contents are replaced in place with clear then addAll, so the adapter
     * keeps the same list reference.
     */
    List<YearBean> monthList = new ArrayList<>();
    /**
     * Summary row labelled 合计, which fillStats builds from the yearly totals.
     */
    YearBean totalBean;
    YearCountAdapter yearAdapter;
    /**
     * Year strings offered by the year choice, oldest first, from 2020 through the current year
     * inclusive, so index 0 is "2020".
     */
    List<String> yearOptions = new ArrayList<>();
    /**
     * Year whose data is requested and passed on to MonthDetailsActivity; it starts as the current
     * year.
     */
    String year;
    c.a.a.b.m yearPicker;
    /**
     * Last successful response, or null until the first load; the show-data event uses this to
     * choose between fetching and redisplaying.
     */
    YearCount yearCount;
    CustomInputDialog exportDialog;

    @Override
    protected YearPresenter createPresenter() {
        return new YearPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_count_year;
    }

    @Override
    public void getError(String str) {
        ToastUtils.showToast(getContext(), str);
        // Ends the list's refresh state on failure as well as on success.
        listview.onRefreshComplete();

    }

    @Override
    public void getSuccess(YearCount count) {
        // The response is cached even when it is not shown, so a later show-data event can display
        // it without another request.
        yearCount = count;
        listview.onRefreshComplete();
        // Real figures are written only while countDataOpened is set; otherwise every figure is
        // reset to "*".
        if (MoneyFormatter.countDataOpened) {
            fillStats();
        } else {
            loadDataIfReady();
        }
    }

    /**
     * Registers on EventBus here and unregisters in onDestroy(); both must stay paired or the fragment
     * keeps receiving messages after it is gone.
     */
    @Override
    public void initView() {
        //EventBus注册事件总线接收展示统计数据广播
        EventBus.getDefault().register(this);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        String currentDate = sdf.format(new Date());
        tip.setText(String.format("数据统计时间截止到%s，点击列表可查看详细数据", currentDate));
        yearAdapter = new YearCountAdapter(this, monthList);
        listview.setAdapter(yearAdapter);
        // Pull gestures are off, so new data arrives only through explicit calls to loadYearData.
        listview.setMode(PullToRefreshBase.Mode.DISABLED);

        listview.setOnItemClickListener(new CountYearMonthClickListener(this));
        Calendar calendar = Calendar.getInstance();
        // Kept as a string because it is compared with the yearOptions entries and sent as a
        // request parameter.
        year = calendar.get(Calendar.YEAR) + "";
        yearTV.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        yearTV.getPaint().setAntiAlias(true);
        yearTV.setText(year);
        // While data is hidden, no request is made here; the show-data event triggers the first
        // load instead.
        if (MoneyFormatter.countDataOpened) {
            loadYearData(year);
        }

    }

    @Override
    public void initData() {
        // Twelve masked rows, 1月 to 12月, with zero counts, so the list has its full shape before
        // any data arrives.
        monthList.clear();
        for (int i = 1; i < 13; i++) {
            YearBean bean = new YearBean();
            bean.setMonth(i + "月");
            bean.setOnlineTotal("*");
            bean.setCashTotal("*");
            bean.setOrderTotal("*");
            bean.setOrderCount(0);
            bean.setCashCount(0);
            bean.setOnlineCount(0);
            monthList.add(bean);
        }
        int maxYear = Calendar.getInstance().get(Calendar.YEAR);


        for (int i = 2020; i <= maxYear; i++) {
            yearOptions.add(i + "");
        }
    }

    void loadYearData(String year) {
        // params is shared with other requests, so it is cleared before the enterprise id and year
        // are added; the reply arrives in getSuccess or getError.
        params.clear();
        //设置请求数据
        params.put("entid", MyApplication.user.getEnterId());
        params.put("year", year + "");
        //调用方法进行远程请求
        ((YearPresenter) presenter).getData(getContext(), ApiUrls.StatisticsApi.getYearTotalUrl, params);
    }

    public void loadDataIfReady() {
        // Masks the views without touching yearCount, so a later show-data event can restore the
        // same figures.
        yearAdapter.maskValues();
        sumTv.setText("*");
        cash.setText("*");
        mobile.setText("*");
        cashCount.setText("*");
        count.setText("*");
        onlineCount.setText("*");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(EventMessage event) {
        switch (event.getMsg()) {
            case "quicktouch.showTongji.data":
                // Fetches only when nothing is cached; otherwise the cached response is shown
                // again, for whichever year was last loaded.
                if (yearCount == null) {
                    loadYearData(year);
                } else {
                    fillStats();
                }
                break;
            // Any other message string falls through the switch and is ignored.
            case "quicktouch.dismiss.data":
                loadDataIfReady();
                break;
        }
    }

    @SuppressLint("DefaultLocale")
    public void fillStats() {
        // Does nothing before the first response has arrived.
        if (yearCount != null) {
            sumTv.setText(MoneyFormatter.format(yearCount.getOrderSum()));
            mobile.setText(MoneyFormatter.format(yearCount.getOnlineSum()));
            cash.setText(MoneyFormatter.format(yearCount.getCashSum()));
            // Counts are shown as integers with the 单 suffix, so 12 orders becomes "12单"; amounts
            // go through MoneyFormatter.format.
            count.setText(String.format("%d单", yearCount.getOrderCount()));
            cashCount.setText(String.format("%d单", yearCount.getCashOrderCount()));
            onlineCount.setText(String.format("%d单", yearCount.getOnlineOrderCount()));
            // Replaces the placeholders with the server's months, so the list length follows
            // getMonthData rather than staying at twelve.
            monthList.clear();
            monthList.addAll(yearCount.getMonthData());
            yearAdapter.notifyDataSetChanged();
            // totalBean repeats the header totals in row form.
            totalBean = new YearBean();
            totalBean.setMonth("合计");
            totalBean.setOrderTotal(MoneyFormatter.format(yearCount.getOrderSum()));
            totalBean.setOrderCount(yearCount.getOrderCount());
            totalBean.setOnlineTotal(MoneyFormatter.format(yearCount.getOnlineSum()));
            totalBean.setOnlineCount(yearCount.getOnlineOrderCount());
            totalBean.setCashTotal(MoneyFormatter.format(yearCount.getCashSum()));
            totalBean.setCashCount(yearCount.getCashOrderCount());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @OnClick(R.id.img_history)
    public void refresh() {
        // Refetches the current year even while data is hidden; in that case getSuccess masks the
        // result again.
        if (MoneyFormatter.isActionAllowed(getContext()))
            loadYearData(year);
    }

    @OnClick(R.id.yearTV)
    public void setChooseYear() {
        if (!MoneyFormatter.isActionAllowed(getContext())) {
            return;
        }
        // A new instance is built on every tap from the current yearOptions.
        yearPicker = new c.a.a.b.m(getActivity(), yearOptions);
        yearPicker.a(true);
        yearPicker.a((CharSequence) "选择年份");
        yearPicker.c(ContextCompat.getColor(context, R.color.colorPrimary));
        yearPicker.b(ContextCompat.getColor(context, R.color.colorPrimary));
        yearPicker.a(ContextCompat.getColor(context, R.color.colorPrimary));
        yearPicker.e(ContextCompat.getColor(context, R.color.colorPrimary));
        yearPicker.f(ContextCompat.getColor(context, R.color.colorPrimary));
        yearPicker.h(ContextCompat.getColor(context, R.color.colorPrimary));
        yearPicker.a(0.0F);
        yearPicker.b(false);
        // Passes the index of year within yearOptions to i(); if year is not in the list, i() is
        // not called.
        for (int i = 0; i < yearOptions.size(); i++) {
            if (yearOptions.get(i).equals(year)) {
                yearPicker.i(i);
                break;
            }
        }
        yearPicker.d(true);
        //监听年份选择结束后动态更新年份数据
        yearPicker.a(new CountYearSelectCallback(this));
        yearPicker.f();
    }

    //month 选择后打开账单列表
    void openMonthDetails(String selectedMonth) {
        // Masked rows open nothing; otherwise the month string is passed as given, with the
        // current year, under the extras "year" and "month".
        if (MoneyFormatter.countDataOpened) {
            Intent intent = new Intent(context, MonthDetailsActivity.class);
            intent.putExtra("year", year);
            intent.putExtra("month", selectedMonth);
            startActivity(intent);
        }
    }

    //导出数据按钮
    @OnClick(R.id.createCode)
    public void exportData() {
        if (!MoneyFormatter.isActionAllowed(getContext())) {
            return;
        }
        // initData leaves twelve rows, so the list is empty only after fillStats installs an empty
        // month list.
        if (monthList.size() == 0) {
            ToastUtils.showToast(getContext(), "暂无数据导出");
            return;
        }
        if (exporter == null) {
            exporter = new ExcelExporter();
        }
        showExportDialog();
        // A single shared executor; a new export is queued only while it is not shut down.
        if (!AppExecutor.getInstance().isShutdown()) {
            //导出任务未在执行时才开始导出
            AppExecutor.getInstance().getExecutor().execute(new ExportRunnable(this));
        }

    }


    void showExportSuccessDialog(String filePath) {
        // Each call builds a new dialog whose CountYearConfirmListener carries filePath; 打开
        // confirms and 取消 cancels.
        exportDialog = new CustomInputDialog(getContext(), new CountYearConfirmListener(this, filePath));
        exportDialog.hideAllViews();
        exportDialog.setCancelText("取消");
        exportDialog.setConfirmText("打开");
        //展示数据文件导出成功说明
        exportDialog.showWithValues("导出成功", "数据导出成功!\n位置:根目录/export/年度统计。\n是否打开查看？", "", "", false);
    }
}
