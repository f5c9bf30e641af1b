/*
 * Shows order statistics for one chosen day beside the day before it, as figure fields plus either
 * an hourly combined chart or a list, and lets the user export or print the chosen day's summary.
 * loadData sends the date to the presenter, and the answer comes back through getSuccess or
 * getError, which fill or clear todayData and yesterdayData, the chart and list series, and
 * incomeGroups. Printing needs incomeGroups from a successful load: choosePrinter reuses the
 * cached printerNames and availablePrinters or fetches them through loadPrinters, and the popup's
 * selection reaches onItemSelected, which routes to the built-in device printer, a network or
 * Bluetooth connection, or a cloud submit. When MoneyFormatter.countDataOpened is false the
 * figures are masked instead of shown. EventBus messages received on the main thread can show the
 * figures, mask them or reset the printer cache.
 */
package com.lorvolia.quicktouch.ui.fragment;

import android.bluetooth.BluetoothAdapter;
import android.graphics.Color;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.github.mikephil.charting.charts.CombinedChart;
import com.lorvolia.quicktouch.util.DensityUtils;
import com.picker.core.widget.DatePicker;
import com.lorvolia.quicktouch.MoneyFormatter;
import com.lorvolia.quicktouch.MyApplication;
import com.lorvolia.quicktouch.R;
import com.lorvolia.quicktouch.bean.CountDay;
import com.lorvolia.quicktouch.bean.EventMessage;
import com.lorvolia.quicktouch.bean.IncomeChild;
import com.lorvolia.quicktouch.bean.IncomeGroup;
import com.lorvolia.quicktouch.bean.Printer;
import com.lorvolia.quicktouch.bean.PrinterInfo;
import com.lorvolia.quicktouch.bean.Tongji;
import com.lorvolia.quicktouch.constants.ApiUrls;
import com.lorvolia.quicktouch.constants.FeiEApi;
import com.lorvolia.quicktouch.constants.PrintApi;
import com.lorvolia.quicktouch.listener.ItemSelectListener;
import com.lorvolia.quicktouch.mvp.presenter.DayDataPresenter;
import com.lorvolia.quicktouch.mvp.view.DayDataView;
import com.lorvolia.quicktouch.printing.AppExecutor;
import com.lorvolia.quicktouch.printing.SunmiPrinter;
import com.lorvolia.quicktouch.ui.adapter.DayDataListViewAdapter;
import com.lorvolia.quicktouch.util.DateUtils;
import com.lorvolia.quicktouch.util.DeviceModelUtils;
import com.lorvolia.quicktouch.util.ExcelExporter;
import com.lorvolia.quicktouch.util.ToastUtils;
import com.lorvolia.quicktouch.util.UserPrefs;
import com.lorvolia.quicktouch.view.ChartBuilder;
import com.lorvolia.quicktouch.view.CustomInputDialog;
import com.lorvolia.quicktouch.view.SpinnerPopupWindow;
import com.sunmi.peripheral.printer.InnerPrinterCallback;
import com.sunmi.peripheral.printer.InnerPrinterException;
import com.sunmi.peripheral.printer.InnerPrinterManager;

import printer.core.PrinterInstance;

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
 * Fragment for "Summary by day" module
 * Displays statistics details of orders on the day (todayData) and the day before the given day (yesterdayData)
 * Time default = today
 */
public class CountDayDataFragment extends BaseFragment<DayDataView, DayDataPresenter> implements DayDataView, ItemSelectListener {
    /**
     * Figures for the selected day and the day before. getSuccess sets both and getError nulls
     * both, and exportData refuses to run while either is null.
     */
    CountDay todayData, yesterdayData;
    SimpleDateFormat dateFormat;
    ChartBuilder chartHelper = null;
    PrinterInstance printerConnection;
    /**
     * Selected day as "yyyy-MM-dd". It is sent to the server as TodayNow and passed with print
     * submissions; initDate and setToday set it to today.
     */
    String selectedDate = "";
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.todayDate)
    TextView todayDate;
    @BindView(R.id.yestodayDate)
    TextView yesterdayDate;
    @BindView(R.id.today_sum)
    TextView todaySum;
    @BindView(R.id.today_online_sum)
    TextView todayOnlineSum;
    @BindView(R.id.today_cash_sum)
    TextView todayCashSum;
    @BindView(R.id.today_count)
    TextView todayCount;
    @BindView(R.id.today_online_count)
    TextView todayOnlineCount;
    @BindView(R.id.today_cash_count)
    TextView todayCashCount;

    @BindView(R.id.today_vip_sum)
    TextView todayVipSum;
    @BindView(R.id.today_vip_recharge)
    TextView todayVipRecharge;
    @BindView(R.id.before_sum)
    TextView beforeSum;
    @BindView(R.id.before_online_sum)
    TextView beforeOnlineSum;
    @BindView(R.id.before_cash_sum)
    TextView beforeCashSum;
    @BindView(R.id.before_count)
    TextView beforeCount;
    @BindView(R.id.before_online_count)
    TextView beforeOnlineCount;
    @BindView(R.id.before_cash_count)
    TextView beforeCashCount;
    @BindView(R.id.before_vip_sum)
    TextView beforeVipSum;
    @BindView(R.id.before_vip_recharge)
    TextView beforeVipRecharge;

    @BindView(R.id.combined_chart)
    CombinedChart chart1;
    @BindView(R.id.rb_tongji_chart)
    RadioButton chartStyle;
    /**
     * X-axis labels for the chart, filled by initData with the hours 8 through 20, which gives
     * thirteen entries.
     */
    List<String> hourLabels = new ArrayList<>();
    /**
     * Series copied in getSuccess: seriesNums holds the selected day's revenue, seriesNums1 the
     * previous day's revenue, seriesNums2 the selected day's order counts and seriesNums3 the
     * previous day's counts.
     */
    List<Float> seriesNums = new ArrayList<>();
    List<Float> seriesNums1 = new ArrayList<>();
    List<Float> seriesNums2 = new ArrayList<>();
    List<Float> seriesNums3 = new ArrayList<>();
    @BindView(R.id.ll_lv)
    LinearLayout lvLl;
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.print)
    TextView print;
    int pendingCount = 0;
    float amount = 0;
    ExcelExporter requestHelper;
    CustomInputDialog exportDialog;
    SunmiPrinter sunmiPrinter;
    /**
     * Built-in printer service handle. onDestroy unbinds printerCallback only when this is
     * non-null.
     */
    com.sunmi.peripheral.printer.f_2 printerService = null;
    /**
     * The same callback instance is handed to InnerPrinterManager for binding and again for
     * unbinding.
     */
    InnerPrinterCallback printerCallback = new PrinterConnectionCallback(this);
    /**
     * Date currently chosen in the picker, with the month counted from 1, not from 0 as Calendar
     * counts it.
     */
    int selectedYear;
    int selectedMonth;
    int selectedDay;
    DatePicker datePicker = null;
    /**
     * Earliest date the picker allows, read as year, month and day from indexes 0, 1 and 2.
     * initView sets it to 60 days before today.
     */
    private Integer[] dateRange;
    /**
     * Today's date, captured once by initDate. It is the picker's upper bound and what setToday
     * restores.
     */
    private int todayYear, todayMonth, todayDay;
    private DayDataListViewAdapter adapter;
    @BindView(R.id.tv_tongji_count)
    TextView countTv;
    @BindView(R.id.tv_tongji_sum)
    TextView sumTv;

    StringBuffer buffer = new StringBuffer();

    @BindView(R.id.tvTip)
    TextView tip;

    /**
     * Popup labels. Each entry lines up with the printer at the same index in availablePrinters.
     */
    List<String> printerNames = new ArrayList<>();

    //printerMode
    boolean isSunmiPrinter = false;

    /**
     * Summary of the selected day in three groups, rebuilt by buildIncomeGroups on each successful
     * load and used as the print content. choosePrinter refuses to print while it is empty.
     */
    List<IncomeGroup> incomeGroups = new ArrayList<>();

    /**
     * Printer picked for a network or Bluetooth print, filled by connectPrinter from the chosen
     * availablePrinters entry.
     */
    PrinterInfo selectedPrinterInfo;//当前选择的打印机

    private List<Tongji> tongjiList = new ArrayList<>();

    String pendingText = "";
    private List<Printer> allPrinters = new ArrayList<>();
    /**
     * Printers that fit the current print mode, filtered from allPrinters. They are kept until a
     * "quicktouch.print.change" event clears them.
     */
    private List<Printer> availablePrinters = new ArrayList<>();
    /**
     * Whether the selected day is today. print refetches the data before printing only when this
     * is true.
     */
    boolean isToday = true;
    private List<byte[]> printBytes = new ArrayList<>();
    String resultText = "";

    @BindView(R.id.RadioGroup_tongjiStyle)
    RadioGroup rg;
    @BindView(R.id.rb_tongji_list)
    RadioButton listStyle;
    /**
     * Created on first use by showPrinterPopup and reused afterwards.
     */
    private SpinnerPopupWindow printerPopup = null;
    /**
     * Set by print so that the next successful load opens the printer chooser. Only setToday
     * clears it in this class, so every later successful load also opens the chooser until then.
     */
    boolean printAfterLoad = false;

    public static CountDayDataFragment newInstance() {
        return new CountDayDataFragment();
    }

    @Override
    protected DayDataPresenter createPresenter() {
        return new DayDataPresenter();
    }

    @Override
    public void getAllPrintersSuccess(List<Printer> allPrinters) {//获取打印机列表成功
        // The saved print mode decides which printers qualify: mode 0 keeps type "1" (network),
        // mode 5 keeps type "2" (Bluetooth), mode 4 keeps types "3" and "4", and mode 1 offers the
        // built-in printer when getDeviceType returns 1.
        int printMode = UserPrefs.getInstance().getInt("printmode");
        this.allPrinters.clear();
        this.allPrinters.addAll(allPrinters);
        //筛选出打印方式支持的
        for (int i = this.allPrinters.size() - 1; i >= 0; i--) {
            // The loop runs from the last printer down, so the popup lists printers in reverse of
            // the server's order. For example, printers A, B, C give the names C, B, A.
            Printer printer = this.allPrinters.get(i);
            String printName = printer.getPrintName();
            // printerNames and availablePrinters are appended together so that a popup position
            // indexes the same printer in both lists. onItemSelected depends on this alignment.
            if ((printMode == 0 && printer.getIsWifi().equals("1")) || (printMode == 5 && printer.getIsWifi().equals("2"))) {
                printerNames.add(printName);
                availablePrinters.add(printer);
            } else if (printMode == 1) {
                // In mode 1 the label is the fixed built-in printer name rather than the printer's
                // own name, paired with the printer at this index whatever its type.
                if (DeviceModelUtils.getDeviceType() == 1) {//商米内置打印
                    printerNames.add("商米内置打印");
                    availablePrinters.add(printer);
                }
            } else if (printMode == 4 && (printer.getIsWifi().equals("3") || printer.getIsWifi().equals("4"))) {
                printerNames.add(printName);
                availablePrinters.add(printer);
            }
        }
        // With no qualifying printer, only a message is shown and no popup opens.
        if (printerNames.size() > 0) {
            showPrinterPopup(printerNames);
        } else {
            ToastUtils.showToast(getContext(), "暂无可打印的设备");
        }
    }

    /**
     * Nulling both days blocks export until a later load succeeds. The on-screen figures and
     * incomeGroups keep whatever the last success put there.
     */
    @Override
    public void getError(String data) {
        ToastUtils.showToast(getContext(), data);
        todayData = null;
        yesterdayData = null;
    }

    @Override
    public void getPrintersError(String text) {
        ToastUtils.showToast(getContext(), text);
    }

    /**
     * Receives the two days' figures, the per-hour revenue and count series for each day, and the
     * chart maxima. The parameter teodayData is the selected day.
     */
    @Override
    public void getSuccess(CountDay teodayData, CountDay yesterdayData, List<Float> totalToday, List<Float> totalYesterday, List<Float> countToday, List<Float> countYesterday, float maxCount, int maxAmount) {
        this.yesterdayData = yesterdayData;
        this.todayData = teodayData;
        // When statistics viewing is closed, both days are still stored, but the screen is masked
        // and no series, chart or print summary is built.
        if (MoneyFormatter.countDataOpened) {
            showData();
            // Each series is cleared and refilled in place, so the list objects the adapter was
            // given keep their identity.
            seriesNums.clear();
            seriesNums.addAll(totalToday);
            seriesNums1.clear();
            seriesNums1.addAll(totalYesterday);
            seriesNums2.clear();
            seriesNums2.addAll(countToday);
            seriesNums3.clear();
            seriesNums3.addAll(countYesterday);
            // The adapter receives today's revenue, today's counts, the previous day's revenue and
            // the previous day's counts, in that order. This order differs from the field
            // numbering.
            adapter.setData(seriesNums, seriesNums2, seriesNums1, seriesNums3);
            // The legend arrays list the selected day before the previous day in both pairs, in
            // step with the series order passed to the chart helper.
            chartHelper.setDoubleBarAndLineData(getContext(), hourLabels, totalToday, totalYesterday, countToday, countYesterday, maxAmount, maxCount, new String[]{"当天营收额", "前一天营收额"}, new String[]{"当天单量", "前一天单量"});
            // incomeGroups is rebuilt before printAfterLoad is checked, because choosePrinter
            // stops while the summary is empty.
            buildIncomeGroups(teodayData);
            if (printAfterLoad) {
                choosePrinter();
            }
        } else {//无法拉取数据，直接隐藏内容
            loadDataIfReady();
        }
    }

    /**
     * Setup order matters: dateFormat must exist before initDate formats today's date. The chart
     * helper and adapter must exist before loadData, because its getSuccess uses both. The
     * EventBus registration here is undone in onDestroy.
     */
    @Override
    public void initView() {
        EventBus.getDefault().register(this);
        dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        chartHelper = new ChartBuilder(chart1, getContext());
        initDate();
        dateRange = DateUtils.getDateAfterDays(-60);//默认仅可查询60天内的数据
        adapter = new DayDataListViewAdapter(seriesNums);
        listview.setAdapter(adapter);
        // Only when getDeviceType returns 1 does this bind the built-in printer service.
        initPrinter();
        if (MoneyFormatter.countDataOpened) {
            loadData(selectedDate);
        } else {//无法拉取数据，直接隐藏内容
            loadDataIfReady();
        }
    }

    @Override
    public void initData() {
        // The labels are cleared first so a repeated call does not duplicate them. The loop gives
        // the thirteen labels "8" through "20".
        hourLabels.clear();
        //填充每列时间label
        for (int i = 8; i <= 20; i++) {
            hourLabels.add(i + "");
        }
    }

    //绑定打印
    private void bindPrinterService() {
        // A failed bind is only logged and reported with a message; nothing is retried.
        try {
            //绑定服务
            InnerPrinterManager.getInstance().bindService(getActivity(), printerCallback);
        } catch (InnerPrinterException e) {
            e.printStackTrace();
            ToastUtils.showToast(getActivity(), "打印服务异常");
        }
    }

    /**
     * The exporter is created lazily once and then reused, and the export itself runs off the main
     * thread as a CountDayDataRunnable.
     */
    private void startExport() {
        if (requestHelper == null) {
            requestHelper = new ExcelExporter();
        }
        pendingText = "";
        showExportDialog();
        // The export is queued on the shared executor unless it is shut down. pendingText is reset
        // first so the task starts from an empty result.
        if (!AppExecutor.getInstance().isShutdown()) {
            AppExecutor.getInstance().getExecutor().execute(new CountDayDataRunnable(this));
        }
    }

    /**
     * Sets both the selected date and today's date from one Calendar reading. It then writes the
     * selected date into the time label and the selected-day heading, and the day before into the
     * previous-day heading.
     */
    private void initDate() {
        //init year and month
        Calendar cal = Calendar.getInstance();//使用日历类
        selectedYear = cal.get(Calendar.YEAR);//得到年
        todayYear = selectedYear;
        selectedMonth = cal.get(Calendar.MONTH) + 1;//得到月，因为从0开始的，所以要加1
        todayMonth = selectedMonth;
        selectedDay = cal.get(Calendar.DAY_OF_MONTH);//得到天
        todayDay = selectedDay;
        selectedDate = dateFormat.format(new Date());
        time.setText(selectedDate);
        // The same highlight colour is applied again in setToday.
        time.setTextColor(Color.parseColor("#EE7600"));
        todayDate.setText(selectedDate);
        yesterdayDate.setText(DateUtils.getPreviousDay(selectedDate));
    }

    private void initPrinter() {
        // isSunmiPrinter and sunmiPrinter are set only on this device type; other devices leave
        // sunmiPrinter null.
        if (DeviceModelUtils.getDeviceType() == 1) {//当设备为商米时，bind商米打印
            sunmiPrinter = new SunmiPrinter(getActivity());
            isSunmiPrinter = true;
            bindPrinterService();
        }

    }

    /**
     * The summary check comes first, so printing can start only after a successful load. Cached
     * printers are reused directly. An empty cache triggers loadPrinters, whose success handler
     * opens the popup itself.
     */
    private void choosePrinter() {
        if (incomeGroups.size() == 0) {
            ToastUtils.showToast(getContext(), "日结数据获取失败，请重新获取");
            return;
        }
        if (availablePrinters != null && availablePrinters.size() > 0) {
            Log.i("printer", "打印机信息不为空，直接进行选择:" + JSON.toJSONString(availablePrinters));
            showPrinterPopup(printerNames);
        } else {
            Log.i("printer", "打印机信息为空，重新获取");
            loadPrinters();
        }
    }

    /**
     * Drops the popup reference and closes any open printer connection. It also unregisters from
     * EventBus if registered and unbinds the built-in printer service when a service handle
     * exists. An unbind failure is only logged.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (printerPopup != null) {
            printerPopup = null;
        }
        if (printerConnection != null) {
            printerConnection.close();
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        try {
            if (printerService != null) {
                InnerPrinterManager.getInstance().unBindService(getContext(), printerCallback);
            }
        } catch (InnerPrinterException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPause() {
        super.onPause();

    }

    /**
     * Requires MoneyFormatter.isActionAllowed to pass and both days to be loaded before the export
     * starts.
     */
    @OnClick(R.id.export)
    void exportData() {
        if (MoneyFormatter.isActionAllowed(getContext())) {
            if (todayData == null || yesterdayData == null) {
                ToastUtils.showToast(getContext(), "数据有误，请重新获取！");
                return;
            }

            startExport();
        }
    }

    /**
     * Replaces all sixteen figure fields with "*", hides both the list and the chart, and shows
     * the tip. It runs when statistics viewing is closed and on the "quicktouch.dismiss.data"
     * event.
     */
    public void loadDataIfReady() {
        Log.i("count", "隐藏数据");
        todaySum.setText("*");
        todayCashSum.setText("*");
        todayOnlineSum.setText("*");

        todayCount.setText("*");
        todayCashCount.setText("*");
        todayOnlineCount.setText("*");

        todayVipRecharge.setText("*");
        todayVipSum.setText("*");

        beforeSum.setText("*");
        beforeVipRecharge.setText("*");
        beforeCashCount.setText("*");
        beforeOnlineCount.setText("*");
        beforeVipSum.setText("*");
        beforeOnlineSum.setText("*");
        beforeCashSum.setText("*");
        beforeCount.setText("*");
        lvLl.setVisibility(View.GONE);
        chart1.setVisibility(View.GONE);
        tip.setVisibility(View.VISIBLE);//显示提示

    }

    public void loadPrinters() {
        // The shared params map is cleared first because loadData fills the same map with other
        // keys. The request sends the enterprise id with type "0".
        params.clear();
        params.put("entid", MyApplication.user.getEnterId());
        params.put("type", "0");
        presenter.getAllPrinter(getContext(), ApiUrls.PrinterApi.getPrinterUrl, params);
    }

    /**
     * Each day's fields are written only when that day's data is non-null, so a null day leaves
     * the earlier text in place. The chart or the list is then shown to match the list radio
     * button, and the tip is hidden.
     */
    public void showData() {
        //显示营业额
        if (todayData != null) {
            todaySum.setText(MoneyFormatter.format(String.valueOf(todayData.getToday_sum())));
            todayOnlineSum.setText(MoneyFormatter.format(String.valueOf(todayData.getToday_online_sum())));
            todayCashSum.setText(MoneyFormatter.format(String.valueOf(todayData.getToday_cash_sum())));
            //显示单量
            todayCount.setText(String.valueOf(todayData.getToday_count()));
            todayOnlineCount.setText(String.valueOf(todayData.getToday_online_count()));
            todayCashCount.setText(String.valueOf(todayData.getToday_cash_count()));

            //显示会员余额及充值
            todayVipSum.setText(MoneyFormatter.format(String.valueOf(todayData.getToday_vip_sum())));
            todayVipRecharge.setText(MoneyFormatter.format(String.valueOf(todayData.getToday_vip_recharge())));
        }
        if (yesterdayData != null) {
            //显示对比
            beforeSum.setText(String.format("前一天：%s", MoneyFormatter.format(String.valueOf(yesterdayData.getToday_sum()))));
            beforeOnlineSum.setText(String.format("前一天：%s", MoneyFormatter.format(String.valueOf(yesterdayData.getToday_online_sum()))));
            beforeCashSum.setText(String.format("前一天：%s", MoneyFormatter.format(String.valueOf(yesterdayData.getToday_cash_sum()))));

            beforeCount.setText(String.format("前一天：%d", yesterdayData.getToday_count()));
            beforeVipSum.setText(String.format("前一天：%s", MoneyFormatter.format(String.valueOf(yesterdayData.getToday_vip_sum()))));
            beforeVipRecharge.setText(String.format("前一天：%s", MoneyFormatter.format(String.valueOf(yesterdayData.getToday_vip_recharge()))));
            beforeOnlineCount.setText(String.format("前一天：%d", yesterdayData.getToday_online_count()));
            beforeCashCount.setText(String.format("前一天：%d", yesterdayData.getToday_cash_count()));
        }
        if (listStyle.isChecked()) {
            chart1.setVisibility(View.GONE);
            lvLl.setVisibility(View.VISIBLE);
        } else {
            chart1.setVisibility(View.VISIBLE);
            lvLl.setVisibility(View.GONE);
        }
        tip.setVisibility(View.GONE);//隐藏提示
    }

    /**
     * Only a checked button changes the view. Chart mode also shows the count and sum labels,
     * which list mode hides.
     */
    @OnClick({R.id.listStyle, R.id.chartStyle})
    public void onViewCheckedChanged(RadioButton raidoButton) {
        boolean checked = raidoButton.isChecked();
        switch (raidoButton.getId()) {
            case R.id.chartStyle:
                if (checked) {
                    countTv.setVisibility(View.VISIBLE);
                    sumTv.setVisibility(View.VISIBLE);
                    lvLl.setVisibility(View.GONE);
                    chart1.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.listStyle:
                if (checked) {
                    lvLl.setVisibility(View.VISIBLE);
                    chart1.setVisibility(View.GONE);
                    countTv.setVisibility(View.GONE);
                    sumTv.setVisibility(View.GONE);
                }
                break;
        }
    }

    /**
     * Requires local or cloud printing to be enabled and the action to be allowed. For today the
     * data is reloaded, and printing continues from getSuccess through printAfterLoad; for another
     * day the summary already loaded is printed directly.
     */
    @OnClick(R.id.print)
    void print() {
        if (!MyApplication.localPrintOpen && !MyApplication.cloudPrintOpen) {
            ToastUtils.showToast("请先开启打印服务");
            return;
        }
        if (MoneyFormatter.isActionAllowed(getContext())) {
            if (isToday) {
                printAfterLoad = true;
                loadData(selectedDate);
            } else {
                choosePrinter();
            }
        }
    }

    /**
     * "quicktouch.showTongji.data" shows the figures and "quicktouch.dismiss.data" masks them.
     * "quicktouch.print.change" empties both printer lists together, so the next print fetches and
     * filters the printers again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(EventMessage message) {
        switch (message.getMsg()) {
            case "quicktouch.showTongji.data":
                showData();
                break;
            case "quicktouch.dismiss.data":
                loadDataIfReady();
                break;
            case "quicktouch.print.change"://当前设置的打印方式变更
                availablePrinters.clear();
                printerNames.clear();
                break;
        }
    }


    /**
     * position must be valid in both printerNames and availablePrinters, which
     * getAllPrintersSuccess fills in step. The built-in label is matched by name before the isWifi
     * type is checked. Types "3" and "4" are submitted through the presenter, while "1" and "2"
     * open a direct connection.
     */
    @Override
    public void onItemSelected(int position) {//当打印机列表item点击后回调
        Log.e("printer", "po：" + position + ",isWifi:" + availablePrinters.get(position).getIsWifi());
        if ("商米内置打印".equals(printerNames.get(position))) {//内部打印
            // The print is skipped, with no message, once the shared executor is shut down.
            if (DeviceModelUtils.getDeviceType() == 1 && !AppExecutor.getInstance().isShutdown()) {//商米打印
                sunmiPrinter.print(time.getText().toString(), incomeGroups, isToday);
            }
        } else {
            if (availablePrinters.get(position).getIsWifi().equals("1")) {//网络
                connectPrinter(position, "1");
            } else if (availablePrinters.get(position).getIsWifi().equals("3") || availablePrinters.get(position).getIsWifi().equals("4")) {
                submitPrint(availablePrinters.get(position).getPrintIP(), availablePrinters.get(position).getIsWifi(), availablePrinters.get(position).getPrintSize());
            } else if (availablePrinters.get(position).getIsWifi().equals("2")) {//蓝牙
                connectPrinter(position, "2");
            } else {
                ToastUtils.showToast("该设备不支持打印");
            }
        }
    }

    /**
     * The popup is built once, with the current names and this fragment as its selection callback.
     * Later calls skip that block and only dim the window and show the existing popup. Dismissing
     * the popup restores full window opacity.
     */
    private void showPrinterPopup(List<String> printerNames) {
        if (printerPopup == null) {
            printerPopup = new SpinnerPopupWindow(getContext(), MyApplication.screenWidth / 2, printerNames);
            printerPopup.setCallback(this);
            printerPopup.updateItems(printerNames);
            printerPopup.setTitle("打印设备");
            printerPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    //隐藏窗口，恢复透明度
                    MoneyFormatter.setWindowAlpha(getActivity(), 1f);
                }
            });
        }
        //显示窗口
        //设置灰色背景
        MoneyFormatter.setWindowAlpha(getActivity(), 0.5f);
        //居中显示
        printerPopup.showAtLocation(getActivity().getWindow().getDecorView(),
                Gravity.CENTER, 0, 0);
    }

    /**
     * Drops any earlier groups, then builds three groups from one day: revenue with online, cash
     * and member children; order count with online and cash children; and member recharge with no
     * children. That gives three groups with three, two and zero children.
     */
    private void buildIncomeGroups(CountDay day) {
        incomeGroups.clear();
        IncomeGroup group1 = new IncomeGroup("当日营收：", MoneyFormatter.format(String.valueOf(day.getToday_sum())));
        List<IncomeChild> child1 = new ArrayList<>();

        IncomeChild child1_1 = new IncomeChild("线上营收：", MoneyFormatter.format(String.valueOf(day.getToday_online_sum())));
        IncomeChild child1_2 = new IncomeChild("现金营收：", MoneyFormatter.format(String.valueOf(day.getToday_cash_sum())));
        IncomeChild child1_3 = new IncomeChild("会员营收：", MoneyFormatter.format(String.valueOf(day.getToday_vip_sum())));
        child1.add(child1_1);
        child1.add(child1_2);
        child1.add(child1_3);
        group1.setChildren(child1);

        IncomeGroup group2 = new IncomeGroup("当日单量：", String.valueOf(day.getToday_count()));
        List<IncomeChild> child2 = new ArrayList<>();
        IncomeChild child2_1 = new IncomeChild("线上单量：", String.valueOf(day.getToday_online_count()));
        IncomeChild child2_2 = new IncomeChild("现金单量：", String.valueOf(day.getToday_cash_count()));
        child2.add(child2_1);
        child2.add(child2_2);

        group2.setChildren(child2);
        IncomeGroup group3 = new IncomeGroup("会员充值：", MoneyFormatter.format(String.valueOf(day.getToday_vip_recharge())));
        incomeGroups.add(group1);
        incomeGroups.add(group2);
        incomeGroups.add(group3);

    }

    // "1" connects over the network on port 9100, otherwise over Bluetooth
    private void connectPrinter(int position, String type) {
        // A new PrinterInfo is made for each print, copying name, address and paper size from the
        // chosen printer.
        selectedPrinterInfo = new PrinterInfo();
        selectedPrinterInfo.setPrinterName(availablePrinters.get(position).getPrintName());
        selectedPrinterInfo.setPrinterIp(availablePrinters.get(position).getPrintIP());
        selectedPrinterInfo.setSize(availablePrinters.get(position).getPrintSize());
        if (type.equals("1")) {
            printerConnection = PrinterInstance.getWifiInstance(selectedPrinterInfo.getPrinterIp(), 9100, null);
            selectedPrinterInfo.setInstance(printerConnection);
        } else {
            // For Bluetooth, the printer's PrintIP value is passed to getRemoteDevice, so it must
            // hold the device's hardware address.
            printerConnection = PrinterInstance.getBluetoothInstance(BluetoothAdapter.getDefaultAdapter().getRemoteDevice(availablePrinters.get(position).getPrintIP()), null);
        }
        selectedPrinterInfo.setInstance(printerConnection);
        // Printing runs on the shared single-task executor. Once it is shut down, the request is
        // dropped.
        if (!AppExecutor.getInstance().isShutdown()) {
            // CountDayPrintTask receives the connection type, "1" or "2".
            AppExecutor.getInstance().getExecutor().execute(new CountDayPrintTask(this, type));
        }
    }

    /**
     * Type "3" goes to the PrintApi submit endpoint, and any other type, which onItemSelected
     * sends only for "4", goes to the FeiEApi print endpoint. Both requests carry the summary, the
     * selected date and isToday.
     */
    private void submitPrint(String printerAddress, String printerType, int printSize) {
        if (printerType.equals("3")) {
            presenter.submitPrintContent(getContext(), PrintApi.submitUrl, printerAddress, printSize, incomeGroups, selectedDate, isToday);
        } else {
            presenter.submitFeiEPrintContent(getContext(), FeiEApi.printUrl, printerAddress, printSize, incomeGroups, selectedDate, isToday);
        }
    }

    /**
     * Opens a date picker bounded by dateRange and today, starting at the currently selected date.
     * CountDayDateSelectListener handles the chosen date.
     */
    @OnClick(R.id.time_layout)
    public void setChooseTime() {
        if (MoneyFormatter.isActionAllowed(getContext())) {
            datePicker = new DatePicker(getActivity());
            datePicker.setCanceledOnTouchOutside(false);
            datePicker.setTitleText("选择日期");
            datePicker.setCanLoop(true);//日期循环
            datePicker.setTopBackgroundColor(ContextCompat.getColor(context, R.color.colorPrimary));//顶部背景
            datePicker.setTitleTextColor(ContextCompat.getColor(context, R.color.colorPrimary));//顶部文字
            datePicker.setLabelTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
            datePicker.setCancelTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
            datePicker.setSubmitTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
            datePicker.setDividerColor(ContextCompat.getColor(context, R.color.colorPrimary));
            datePicker.setWeightEnable(true);
            datePicker.setContentPadding(DensityUtils.dp2px(getActivity(), 5.0f), DensityUtils.dp2px(getActivity(), 5.0f));
            datePicker.setTopPadding(DensityUtils.dp2px(getActivity(), 5.0f));
            datePicker.setRangeEnd(todayYear, todayMonth, todayDay);//设置今天
            datePicker.setRangeStart(dateRange[0], dateRange[1], dateRange[2]);//日期选择区间
            datePicker.setOnDatePickListener(new CountDayDateSelectListener(this));
            datePicker.setSelectedItem(selectedYear, selectedMonth, selectedDay);
            datePicker.show();
        }
    }

    /**
     * Resets the selection to today: it cancels a pending print-after-load, restores the selected
     * year, month and day, and clears the text buffer. It then refreshes both date headings and
     * reloads the data.
     */
    @OnClick(R.id.today)
    public void setToday() {
        if (MoneyFormatter.isActionAllowed(getContext())) {
            printAfterLoad = false;//切换日期后取消
            isToday = true;

            selectedYear = todayYear;
            selectedMonth = todayMonth;
            selectedDay = todayDay;

            // The date string comes from a new Date, not from the stored today fields. After
            // midnight it therefore names the new day, while the picker bounds keep the day
            // captured by initDate.
            selectedDate = dateFormat.format(new Date());
            buffer.setLength(0);
            time.setText(selectedDate);
            time.setTextColor(Color.parseColor("#EE7600"));

            todayDate.setText(selectedDate);
            yesterdayDate.setText(DateUtils.getPreviousDay(selectedDate));
            loadData(selectedDate);
        }
    }

    /**
     * The dialog's callback receives the export result. The dialog hides its input views and shows
     * the success message with cancel and open buttons.
     */
    void showExportDialog(String result) {
        exportDialog = new CustomInputDialog(getContext(), new CountDayDataCallback(this, result));
        exportDialog.hideAllViews();
        exportDialog.setCancelText("取消");
        exportDialog.setConfirmText("打开");
        exportDialog.showWithValues("导出成功", "数据导出成功!\n位置:根目录/export/当日统计。\n是否打开查看？", "", "", false);
    }

    //获取当天数据
    void loadData(String date) {
        // Clears the shared params map, then sends the stored key and the date as TodayNow. The
        // presenter answers through getSuccess or getError.
        params.clear();
        params.put("key", MyApplication.key);
        params.put("TodayNow", date);
        presenter.getData(getContext(), ApiUrls.StatisticsApi.todayAllUrl, params);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_today_data;
    }
}
