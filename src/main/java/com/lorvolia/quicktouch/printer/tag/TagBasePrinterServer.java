/*
 * Runs the label printer as an Android service. initPrinters registers the USB receiver and binds
 * the printer library's service; that binding's connection callback lists the USB paths and calls
 * openPrinter. openPrinter tries each path starting at portIndex, and the first one that opens has
 * its binder, device and open result handed to the TagPrinter singleton. The fields portIndex,
 * usbPaths, connected, usbManager and permissionIntent are shared with the connection and USB
 * receiver objects. printOrders forwards orders only while a printer is connected.
 */
package com.lorvolia.quicktouch.printer.tag;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.hardware.usb.UsbManager;
import android.util.Log;

import com.alibaba.fastjson.JSONArray;
import com.lorvolia.quicktouch.MyApplication;
import com.lorvolia.quicktouch.util.ToastUtils;
import com.lorvolia.quicktouch.printer.base.BasePrinterServer;

import java.util.ArrayList;
import java.util.List;

import net.posprinter.posprinterface.IMyBinder;
import net.posprinter.service.PosprinterService;
import net.posprinter.utils.PosPrinterDev;

public class TagBasePrinterServer extends BasePrinterServer {
    private PosPrinterDev printerDev;
    private PosPrinterDev.ReturnMessage openResult;

    public IMyBinder printerBinder;

    public boolean connected = false;

    private final BroadcastReceiver usbReceiver = new UsbReceiver(this);
    PendingIntent permissionIntent;
    UsbManager usbManager;

    int portIndex = 0;
    List<String> usbPaths = new ArrayList<>();

    ServiceConnection serviceConnection = new PrinterServiceConnection(this);

    @Override
    public void onDestroy() {
        super.onDestroy();
        // All three teardown steps share one try block, so an exception from unregistering or
        // unbinding skips closing the device.
        try {
            // 取消注册广播接收器
            this.unregisterReceiver(usbReceiver);

            unbindService(serviceConnection);

            if (printerDev != null) {
                printerDev.Close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Tries usbPaths from portIndex onward, recursing once per failed path. With three paths where
     * only the third opens, it fails at 0 and 1 and stops, connected, at index 2. If none opens,
     * portIndex ends equal to the list size and connected stays false.
     */
    final void openPrinter() {

        if (portIndex < usbPaths.size()) {
            Log.i("xprint", "usb地址：" + usbPaths.get(portIndex));
            printerDev = new PosPrinterDev(PosPrinterDev.PortType.USB, getApplicationContext(), usbPaths.get(portIndex));
            openResult = printerDev.Open();
            if (openResult.GetErrorCode().equals(PosPrinterDev.ErrorCode.OpenPortSuccess)) {
                connected = true;

                TagPrinter.getInstance().setBinder(printerBinder);
                TagPrinter.getInstance().setPrinterDev(printerDev);
                TagPrinter.getInstance().setWriteResult(openResult);

                Log.i("xprint", "标签打印机连接成功--");
                ToastUtils.showToast(getApplicationContext(), "标签打印机连接成功");
            } else {
                connected = false;
                portIndex++;
                openPrinter();
            }
        }
    }

    @Override
    public void initPrinters() {
        usbManager = (UsbManager) getApplicationContext().getSystemService(Context.USB_SERVICE);
        // The permission intent and the filter use the same action string, so permission replies
        // reach usbReceiver.
        permissionIntent = PendingIntent.getBroadcast(this, 0, new Intent("com.usb.printer.USB_PERMISSION"), 0);
        IntentFilter filter = new IntentFilter("com.usb.printer.USB_PERMISSION");
        filter.addAction("android.hardware.usb.action.USB_DEVICE_DETACHED");
        filter.addAction("android.hardware.usb.action.USB_DEVICE_ATTACHED");
        registerReceiver(usbReceiver, filter);

        Intent intent = new Intent(getApplicationContext(), PosprinterService.class);
        bindService(intent, serviceConnection, BIND_AUTO_CREATE);
    }

    @Override
    public void printOrders(JSONArray list) {
        Log.i("print", "标签打印数据：" + list);

        // Drops the batch while TagPrinter reports printing or local printing is switched off; a
        // disconnected printer also drops it, silently, below.
        if (TagPrinter.getInstance().printing || !MyApplication.localPrintOpen) {
            Log.i("xprint", "未连接--");
            return;
        }

        Log.i("print", "执行打印");

        if (connected) {
            TagPrinter.getInstance().startPrinting(list);
        }
    }

    @Override
    public Intent createWakeIntent() {
        return new Intent(this, TagPrinterReceiver.class);
    }
}
