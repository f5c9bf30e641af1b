/*
 * Looks for nearby cloud printers while the screen is visible and lists each distinct device once.
 * onResume starts a search through searcher and onStop ends it. Results arrive through the
 * overridden listener callbacks: a(a_2) adds a device, a(int, String) reports a failure, and
 * a(String) receives a value that is packed into a new Printer for UpdateCloudPrinterActivity.
 * Each search start also schedules a check task 30 s later.
 */
package com.lorvolia.quicktouch.ui.activity.cloud;

import android.content.Intent;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvolia.quicktouch.R;
import com.lorvolia.quicktouch.bean.Printer;
import com.lorvolia.quicktouch.mvp.presenter.BasePresenter;
import com.lorvolia.quicktouch.ui.activity.BaseActivity;
import com.lorvolia.quicktouch.ui.adapter.SearchCloudDeviceAdapter;
import com.lorvolia.quicktouch.util.ToastUtils;
import com.lorvolia.quicktouch.view.NoScrollListView;
import com.lorvolia.quicktouch.view.TitleBar;
import com.sunmi.cloudprinter.a.a_2;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class DeviceSearchActivity extends BaseActivity implements TitleBar.TitleBarListener, com.sunmi.cloudprinter.c.f_2.a_2 {

    @BindView(R.id.title_bar)
    TitleBar titlebar;
    @BindView(R.id.listview)
    NoScrollListView listview;
    @BindView(R.id.tv_searching)
    TextView tvSearching;
    @BindView(R.id.top_tv)
    TextView top_tv;
    @BindView(R.id.rl_loading)
    View rlLoading;
    @BindView(R.id.btn_refresh)
    TextView btnRefresh;
    @BindView(R.id.btn_retry)
    TextView btnRetry;
    @BindView(R.id.ll_no_device_found)
    LinearLayout llNoDevice;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    /**
     * Created in initView with this activity as both arguments; startSearch calls its a() and
     * stopSearch calls its b().
     */
    com.sunmi.cloudprinter.c.f_2 searcher;
    private SearchCloudDeviceAdapter adapter;
    /**
     * Values of a() from the devices already listed, used to keep duplicates out of devices;
     * cleared together with devices on each new search.
     */
    private Set<String> seenSerials = new HashSet<>();
    List<a_2> devices = new ArrayList<>();
    /**
     * Copied into the Printer built by returnPrinterBySn.
     */
    String address;
    /**
     * Set to true when a(String) delivers a value.
     */
    boolean found;
    private final Handler searchCheckHandler = new Handler();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cloud_search;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        titlebar.setTitle("搜索设备");
        titlebar.setTopBarClickListener(this);
        searcher = new com.sunmi.cloudprinter.c.f_2(this, this);
        adapter = new SearchCloudDeviceAdapter(devices);
        listview.setAdapter(adapter);
        listview.setOnItemClickListener(new DeviceSearchItemClickListener(this));

    }

    /**
     * Clears the old results and refreshes the list before starting, so a repeated search begins
     * from an empty list.
     */
    private void startSearch() {
        devices.clear();
        seenSerials.clear();
        adapter.notifyDataSetChanged();
        searcher.a();
        // DeviceSearchCheckTask runs 30 s later even if the search ended sooner or the activity
        // was stopped; only a new search cancels the pending check.
        searchCheckHandler.removeCallbacksAndMessages(null);
        searchCheckHandler.postDelayed(new DeviceSearchCheckTask(this), 30000);
    }

    final void stopSearch() {
        searcher.b();
    }

    /**
     * Runs on every resume, including the first, so coming back to this screen always starts a new
     * search.
     */
    @Override
    protected void onResume() {
        super.onResume();
        startSearch();
    }

    @Override
    protected void onStop() {
        super.onStop();
        stopSearch();
    }

    /**
     * This screen uses no presenter.
     */
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }


    @OnClick({R.id.btn_refresh, R.id.btn_retry})
    public void onViewClicked(View view) {
        // Refresh shows the loading view and hides its own button. Retry brings back the header
        // and list and hides the no-device panel. Both then start a fresh search.
        switch (view.getId()) {
            case R.id.btn_refresh:
                rlLoading.setVisibility(View.VISIBLE);
                btnRefresh.setVisibility(View.GONE);
                startSearch();
                break;
            case R.id.btn_retry:
                top_tv.setVisibility(View.VISIBLE);
                scrollView.setVisibility(View.VISIBLE);
                llNoDevice.setVisibility(View.GONE);
                startSearch();
                break;
        }
    }

    final void showSearchError(String msg) {
        dismissLoading();
        ToastUtils.showToast(this, msg);
    }


    @Override
    public void onBackClick() {
        finish();
    }

    /**
     * Keyed on a(): two callbacks whose a() returns the same value add one row, not two.
     */
    @Override
    public void a(a_2 deviceInfo) {
        if (!seenSerials.contains(deviceInfo.a())) {
            seenSerials.add(deviceInfo.a());
            devices.add(deviceInfo);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void a(com.sunmi.cloudprinter.a.b_2 deviceConfig) {

    }

    @Override
    public void onRightClick() {

    }

    /**
     * The code and text passed in are not shown; the user always sees the printer_connect_null
     * string.
     */
    @Override
    public void a(int i, String s) {
        showSearchError(getResources().getString(R.string.printer_connect_null));
    }

    /**
     * Logs the value, marks found, hides the loading view and hands the value to
     * returnPrinterBySn, which closes this screen.
     */
    @Override
    public void a(String sn) {
        Log.i("cloud", "sn-" + sn);
        found = true;
        dismissLoading();
        returnPrinterBySn(sn);
    }

    /**
     * Builds a Printer with the received value as its print IP, the saved address and isWifi "3".
     * It opens UpdateCloudPrinterActivity and finishes, so back does not return to the search.
     */
    public void returnPrinterBySn(String sn) {
        Intent numberSet = new Intent(DeviceSearchActivity.this, UpdateCloudPrinterActivity.class);
        Printer printer = new Printer();
        printer.setPrintIP(sn);
        printer.setAddress(address);
        printer.setIsWifi("3");
        numberSet.putExtra("printer", printer);
        startActivity(numberSet);
        finish();
    }

    @Override
    public void c() {

    }

    @Override
    public void d() {

    }

    @Override
    public void h() {

    }

    /**
     * Schedules DeviceSearchTimeoutTask 10100 ms (10.1 s) later on a new Handler; unlike the
     * search check, startSearch does not cancel it.
     */
    @Override
    public void i() {
        Log.i("cloud", "getSnRequestSuccess=============");
        new Handler().postDelayed(new DeviceSearchTimeoutTask(this), 10100);
    }

    @Override
    public void f() {

    }

    @Override
    public void g() {

    }
}
