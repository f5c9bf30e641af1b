/*
 * Screen that starts printer setup: a click on the start view hands
 * PermissionGroups.commonPermissions to RxPermissions' b and a PermissionResultConsumer built on
 * this activity to a. openDeviceSearch moves on to DeviceSearchActivity. Between onResume and
 * onPause the activity keeps a receiver registered for Bluetooth adapter state changes.
 */
package com.lorvolia.quicktouch.ui.activity.cloud;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Intent;
import android.content.IntentFilter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvolia.quicktouch.R;
import com.lorvolia.quicktouch.mvp.presenter.BasePresenter;
import com.lorvolia.quicktouch.receiver.BaseBlueToothReceiver;
import com.lorvolia.quicktouch.ui.activity.BaseFragmentActivity;
import com.lorvolia.quicktouch.util.PermissionGroups;
import com.lorvolia.quicktouch.view.CustomInputDialog;
import com.lorvolia.quicktouch.view.TitleBar;
import com.tbruyelle.rxpermissions2.RxPermissions;

public class StartConfigPrinterActivity extends BaseFragmentActivity implements TitleBar.TitleBarListener {
  @BindView(R.id.titlebar)
  TitleBar titlebar;
  @BindView(R.id.start)
  TextView start;

  private BluetoothManager bluetoothManager;
  BluetoothAdapter bluetoothAdapter;
  CustomInputDialog inputDialog;
  /**
   * Created with this activity when the activity is constructed, so onResume can register it
   * without any setup in initView.
   */
  private BaseBlueToothReceiver receiver = new StartConfigBluetoothReceiver(this);

  @OnClick(R.id.start)
  public void start() {
    new RxPermissions(this)
            .b(PermissionGroups.commonPermissions)
            .a(new PermissionResultConsumer(this));
  }

  /**
   * Starts device search and finishes this screen, so going back from the search does not return
   * here.
   */
  final void openDeviceSearch() {
    startActivity(new Intent(this, DeviceSearchActivity.class));
    this.finish();
  }

  @Override
  protected BasePresenter createPresenter() {
    return null;
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_config_printer_start;
  }

  @Override
  protected void initView() {
    titlebar.setTitle("连接打印机");
    titlebar.setTopBarClickListener(this);
    // getAdapter() returns null on a device without Bluetooth, so any code reading
    // bluetoothAdapter has to allow for null.
    bluetoothManager = (BluetoothManager) getSystemService(BLUETOOTH_SERVICE);
    bluetoothAdapter = bluetoothManager.getAdapter();

  }

  @Override
  protected void initData() {
  }

  @Override
  public void onBackClick() {
    finish();
  }

  @Override
  public void onRightClick() {

  }

  @Override
  protected void onPause() {
    super.onPause();
    if (this.receiver != null) {
      unregisterReceiver(receiver);
    }
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Listens only for adapter on/off state changes; onPause removes this registration, so each
    // resume must register again.
    registerReceiver(receiver,new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED));
  }
}
