/*
 * Lists the phone's already paired Bluetooth devices as Printer entries in a ListView. initView
 * gets the default adapter and wires the list adapter and item listener. It then asks the user to
 * turn Bluetooth on if it is off, and fills the list. The re-search button repeats those last two
 * steps. Without Bluetooth hardware the adapter is null and the list stays empty.
 */
package com.lorvolia.quicktouch.ui.activity;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvolia.quicktouch.R;
import com.lorvolia.quicktouch.bean.Printer;
import com.lorvolia.quicktouch.mvp.presenter.BasePresenter;
import com.lorvolia.quicktouch.ui.adapter.BluetoothDevicesAdapter;
import com.lorvolia.quicktouch.view.TitleBar;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class BluetoothDeviceActivity extends BaseActivity implements TitleBar.TitleBarListener {

    @BindView(R.id.titleBar)
    TitleBar titleBar;

    @OnClick(R.id.reSearch)
    public void reSearch() {
        enableBluetooth();
        loadBondedDevices();
    }

    @BindView(R.id.listview)
    ListView listview;

    BluetoothAdapter adapter;

    List<Printer> printers = new ArrayList<>();

    private BluetoothDevicesAdapter devicesAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bluetooth_device;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        titleBar.setTitle("已配对设备");
        titleBar.setTopBarClickListener(this);
        // Null on hardware without Bluetooth, so each later use checks it first.
        adapter = BluetoothAdapter.getDefaultAdapter();
        devicesAdapter = new BluetoothDevicesAdapter(printers);
        listview.setAdapter(devicesAdapter);
        listview.setOnItemClickListener(new DeviceItemClickListener(this));
        enableBluetooth();
        loadBondedDevices();
    }


    private void loadBondedDevices() {
        // Clearing and notifying come first, so the visible list is emptied even when no adapter
        // exists.
        printers.clear();
        devicesAdapter.notifyDataSetChanged();
        if (adapter == null) return;
        Set<BluetoothDevice> pairedDevices = adapter.getBondedDevices();
        // The cleared list is redrawn above, and again below once devices were found.
        if (pairedDevices.size() > 0) {
            for (BluetoothDevice bd : pairedDevices) {
                Printer devices = new Printer();
                devices.setPrintName(bd.getName());
                // The isWifi flag is set to "2", and the device's hardware address is stored in
                // the IP field.
                devices.setIsWifi("2");
                devices.setPrintIP(bd.getAddress());
                printers.add(devices);
            }
            devicesAdapter.notifyDataSetChanged();
        }
    }

    private void enableBluetooth() {
        if (adapter != null) {
            if (!adapter.isEnabled()) {
                Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                // Request code 3. Listing runs right after this without waiting for the user's
                // answer, so while Bluetooth is off the paired list may come back empty until
                // re-search.
                startActivityForResult(enableBtIntent, 3);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Discovery is cancelled on exit only when an adapter exists.
        if(adapter!=null)
        adapter.cancelDiscovery();
    }

    @Override
    public void onBackClick() {
        this.finish();
    }

    @Override
    public void onRightClick() {

    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

}
