/*
 * Shows a list of Wi-Fi entries delivered through the f_2.a_2 callbacks and lets the user pick one
 * and enter its password. initView checks Bluetooth, then startSearch clears the list, starts
 * searchTimer and hands the intent's address to presenter2.d. Each a(b_2) call appends an entry,
 * and c() or g() switch between the list and the no-device view. The callbacks d() and h() manage
 * setWifiTimer and the loading state, the refresh and retry buttons restart the search, and a
 * Bluetooth receiver is registered only between onResume and onPause.
 */
package com.lorvolia.quicktouch.ui.activity.cloud;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.IntentFilter;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.lorvolia.quicktouch.R;
import com.lorvolia.quicktouch.mvp.presenter.BasePresenter;
import com.lorvolia.quicktouch.receiver.BaseBlueToothReceiver;
import com.lorvolia.quicktouch.ui.activity.BaseActivity;
import com.lorvolia.quicktouch.ui.adapter.WifiAdapter;
import com.lorvolia.quicktouch.util.ToastUtils;
import com.lorvolia.quicktouch.view.CustomInputDialog;
import com.lorvolia.quicktouch.view.NoScrollListView;
import com.lorvolia.quicktouch.view.TitleBar;
import com.sunmi.cloudprinter.a.a_2;
import com.sunmi.cloudprinter.a.b_2;
import com.sunmi.cloudprinter.c.f_2;

import java.util.ArrayList;
import java.util.List;

public class WifiConfigActivity extends BaseActivity implements TitleBar.TitleBarListener, f_2.a_2 {

    @BindView(R.id.titleBar)
    TitleBar titleBar;
    @BindView(R.id.tv_top)
    TextView tvTop;
    @BindView(R.id.rv_router)
    NoScrollListView rvRouter;


    @BindView(R.id.pb_loading)
    ProgressBar pbLoading;
    @BindView(R.id.tv_searching)
    TextView tvSearching;
    @BindView(R.id.rl_loading)
    View rlLoading;
    @BindView(R.id.btn_refresh)
    TextView btnRefresh;
    @BindView(R.id.nsv_router)
    NestedScrollView nsvRouter;
    @BindView(R.id.tv_skip)
    TextView tvSkip;
    @BindView(R.id.tv_no_wifi)
    TextView tvNoWifi;
    @BindView(R.id.tv_check_network)
    TextView tvCheckNetwork;
    @BindView(R.id.btn_retry)
    TextView btnRetry;
    @BindView(R.id.rl_no_device)
    LinearLayout rlNoDevice;
    @BindView(R.id.ll_top)
    LinearLayout llTop;


    /**
     * Rows shown in rvRouter: filled by a(b_2), cleared by startSearch and indexed by row position
     * in the click handlers, so each change is followed by adapter.notifyDataSetChanged.
     */
    List<b_2> deviceList = new ArrayList<>();

    private WifiAdapter adapter;

    BluetoothAdapter bluetoothAdapter;

    private BluetoothManager bluetoothManager;
    /**
     * 2000 is passed to both timer constructors, together with one of the longer limits below.
     */
    private static int tickIntervalMs = 2000;
    /**
     * Passed with tickIntervalMs to a new WifiConnectTimeoutTimer each time a search starts.
     */
    private static int searchTimeoutMs = 46000;
    f_2 presenter2;
    String address;
    /**
     * Passed with tickIntervalMs to WifiPromptTimer when d() starts a wait.
     */
    private static int setWifiTimeoutMs = 45000;
    /**
     * Non-null only while a wait started by d() is pending; the next d() call or h() cancels it
     * and sets it back to null.
     */
    CountDownTimer setWifiTimer;
    /**
     * Holds whichever dialog is current: the Bluetooth prompt, the Wi-Fi prompt or the password
     * dialog; d() ignores its call while this one is showing.
     */
    CustomInputDialog inputDialog;
    private CountDownTimer searchTimer;
    /**
     * Created with the field, so it exists for the register and unregister calls in onResume and
     * onPause.
     */
    private BaseBlueToothReceiver bluetoothReceiver = new WifiBluetoothReceiver(this);

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {

        bluetoothManager = (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
        bluetoothAdapter = bluetoothManager.getAdapter();

        titleBar.setTopBarClickListener(this);
        titleBar.setTitle("网络配置");

        presenter2 = new f_2(this, this);


        // getStringExtra returns null when the starting intent has no such extra; the value is
        // passed on unchanged.
        address = getIntent().getStringExtra("address");


        Log.i("router", "address:" + address);


        adapter = new WifiAdapter(deviceList);
        rvRouter.setAdapter(adapter);


        // The row position maps straight into deviceList, the same lookup WifiItemClickListener
        // performs.
        rvRouter.setOnItemClickListener((parent, view, position, id) -> {
            b_2 device = deviceList.get(position);
            showPasswordDialog(device);
        });

        // Must come last: startSearch uses the adapter, presenter2 and address set above, and
        // checkBluetooth reads bluetoothAdapter.
        checkBluetooth();


    }

    private void checkBluetooth() {
        int state = bluetoothAdapter.getState();
        // Only the exact STATE_OFF value shows the enable prompt; turning-on or turning-off states
        // start the search at once.
        if (state == BluetoothAdapter.STATE_OFF) {
            inputDialog = new CustomInputDialog(this, new WifiBluetoothEnableCallback(this));
            inputDialog.hideAllViews();
            inputDialog.showWithValues("提示", "您当前尚未开启蓝牙,是否开启？", "", "", false);
        } else {
            startSearch();
        }
    }

    private void showWifiPrompt() {
        // Opened by the skip button; the confirm result goes to WifiConfigPasswordListener, and
        // the message comes from the get_wifi_prompt string.
        inputDialog = new CustomInputDialog(this, new WifiConfigPasswordListener(this));
        inputDialog.hideAllViews();
        inputDialog.showWithValues("提示", getResources().getString(R.string.get_wifi_prompt), "", "", false);
    }

    final void startSearch() {
        // The search restarts from an empty list. searchTimer is overwritten without a cancel, so
        // a caller with a running timer cancels it first, as onViewClicked does.
        deviceList.clear();
        adapter.notifyDataSetChanged();
        searchTimer = new WifiConnectTimeoutTimer(this, searchTimeoutMs, tickIntervalMs);
        searchTimer.start();
        presenter2.d(address);
    }

    final void exit() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // presenter2 is only assigned in initView, so it is checked before address is passed to
        // presenter2.b.
        if (null != presenter2) {
            presenter2.b(address);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paired with the registration in onResume; Android always calls onResume before onPause,
        // so the receiver is registered at this point.
        if (null != bluetoothReceiver) {
            unregisterReceiver(bluetoothReceiver);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Bluetooth on/off broadcasts are received only while the screen is in the foreground.
        registerReceiver(bluetoothReceiver, new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED));
    }


    @OnClick({R.id.tv_searching, R.id.btn_refresh, R.id.tv_skip, R.id.tv_check_network, R.id.btn_retry})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // tv_searching and tv_check_network are bound here but take no action.
            case R.id.tv_searching:
                break;
            case R.id.btn_refresh:
            case R.id.btn_retry:
                // The old countdown is stopped before startSearch replaces it, so two search
                // timers never run together.
                if (null != searchTimer) {
                    searchTimer.cancel();
                }
                // Reverses g(): the header comes back and the no-device view is hidden before the
                // new search.
                llTop.setVisibility(View.VISIBLE);
                rlNoDevice.setVisibility(View.GONE);
                // 再次搜索
                startSearch();
                break;
            case R.id.tv_skip:
                showWifiPrompt();
                break;
            case R.id.tv_check_network:
                break;
        }
    }


    final void showPasswordDialog(b_2 device) {
        // Builds a non-cancelable dialog with one input hinted for the password, whose message
        // carries the tapped entry's name; confirming hands that entry to WifiSubmitListener.
        inputDialog = new CustomInputDialog(this, new WifiSubmitListener(this, device));
        inputDialog.setHints("输入密码", "");
        inputDialog.setCancelable(false);
        inputDialog.showFirstInput();
        inputDialog.showWithValues("wifi连接", "wifi：" + device.getName(), "", "", false);
    }


    /**
     * 弹出气泡提示
     */
    private void showToast(int id) {
        ToastUtils.showToast(this, getResources().getString(id));
    }

    @Override
    protected BasePresenter createPresenter() {
        // No BasePresenter is used; presenter2 is created directly in initView.
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wifi_config;
    }

    @Override
    public void onRightClick() {

    }


    @Override
    public void i() {

    }

    // 搜索结束：有结果时显示列表，否则显示无设备
    @Override
    public void c() {
        // With entries, the loading and no-device views are hidden and the header shown; with
        // none, g() also dismisses the loading state.
        if (deviceList.size() > 0) {
            rlLoading.setVisibility(View.GONE);
            rlNoDevice.setVisibility(View.GONE);
            llTop.setVisibility(View.VISIBLE);
        } else {
            g();
        }
    }

    @Override
    public void onBackClick() {
        finish();
    }

    // 网络已发送：等待打印机应答；等待中打印机应答即配网成功，停止等待；输入框仍在显示时不处理
    @Override
    public void d() {
        Log.i("router", "onSetWifiSuccess========");
        // While a dialog is on screen the call is ignored, so no timer starts or stops.
        if (null != inputDialog && inputDialog.isDialogShowing()) {
            return;
        }
        // Trace: the first call with no dialog finds setWifiTimer null and starts a
        // WifiPromptTimer; the next call finds it set, cancels it, clears the field and dismisses
        // loading.
        if (null != setWifiTimer) {
            setWifiTimer.cancel();
            setWifiTimer = null;
            dismissLoading();
            return;
        }
        // CountDownTimer.start() returns the timer itself, so it can be started and stored in one
        // step.
        setWifiTimer = new WifiPromptTimer(this, tickIntervalMs, setWifiTimeoutMs).start();
    }


    @Override
    public void f() {
        // A zero delay still defers WifiConnectTimeoutTask to a later pass of the calling thread's
        // message loop instead of running it inside this callback.
        new Handler().postDelayed(new WifiConnectTimeoutTask(this), 0);
    }


    // 显示无设备界面
    @Override
    public void g() {
        // Loading is dismissed first, and the header is hidden so only the no-device view remains.
        dismissLoading();
        llTop.setVisibility(View.GONE);
        rlNoDevice.setVisibility(View.VISIBLE);
    }


    @Override
    public void h() {
        // Failure path: clears any wait pending from d(), so a later d() starts a fresh one, then
        // shows the wifi_set_failed toast.
        dismissLoading();
        if (null != setWifiTimer) {
            setWifiTimer.cancel();
            setWifiTimer = null;
        }
        showToast(R.string.wifi_set_failed);
    }

    @Override
    public void a(int code, String msg) {

    }

    // 搜索到的无线网络加入列表
    @Override
    public void a(b_2 deviceInfo) {
        // Each entry is logged as JSON with fastjson before it is added; there is no duplicate
        // check, so a repeated entry becomes another row.
        Log.i("router", "无线：" + JSON.toJSONString(deviceInfo));
        deviceList.add(deviceInfo);
        adapter.notifyDataSetChanged();


    }

    @Override
    public void a(a_2 deviceInfo) {

    }

    @Override
    public void a(String s) {

    }

}
