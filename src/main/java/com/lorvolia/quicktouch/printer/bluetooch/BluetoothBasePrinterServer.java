/*
 * Bluetooth version of the polling service. initPrinters builds a name-keyed map of the Bluetooth
 * printers from the stored printer JSON and passes it, along with the application context, to the
 * BluetoothPrinter singleton. printOrders hands each polled batch to that singleton unless it is
 * already printing or local printing is off. The wake intent targets BluetoothPrinterReceiver, and
 * onDestroy also closes the printers' connections.
 */
package com.lorvolia.quicktouch.printer.bluetooch;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.lorvolia.quicktouch.MyApplication;
import com.lorvolia.quicktouch.bean.Printer;
import com.lorvolia.quicktouch.bean.PrinterInfo;
import com.lorvolia.quicktouch.printer.base.BasePrinterServer;
import com.lorvolia.quicktouch.util.GsonUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BluetoothBasePrinterServer extends BasePrinterServer {

    /**
     * Keyed by printer name, so when two printers share a name the later one wins.
     */
    private
    Map<String, PrinterInfo> printerInfos = new HashMap<>();

    @Override
    public void printOrders(final JSONArray orders) {
        Log.i("bluetooth", "是否正在执行打印：" + BluetoothPrinter.getInstance().printing);
        // A batch skipped here is not queued. The next poll asks the server for the unprinted
        // orders again.
        if (!BluetoothPrinter.getInstance().printing && MyApplication.localPrintOpen) {
            BluetoothPrinter.getInstance().startPrinting(orders);
        }
    }

    //配置打印机列表
    @Override
    public void initPrinters() {
        // The context is set first because BluetoothPrinter passes it to the ReceiptPrinter calls.
        BluetoothPrinter.getInstance().setContext(getApplicationContext());
        List<Printer> printers = GsonUtil.fromJsonList(MyApplication.printerJson, Printer.class);
        Log.i("bluetooth", "打印机数据：" + JSON.toJSONString(printers));
        printerInfos.clear();
        // When the list is null or empty, setPrinters is not called, so the singleton keeps
        // whatever map it already had.
        if (null != printers && printers.size() > 0) {
            for (int i = 0; i < printers.size(); i++) {
                PrinterInfo info = new PrinterInfo();
                Printer print = printers.get(i);
                // isWifi "2" marks a Bluetooth printer. Its IP field holds the device address that
                // BluetoothPrinter passes to getRemoteDevice.
                if (!TextUtils.isEmpty(print.getIsWifi()) && print.getIsWifi().equals("2")) {//只执行蓝牙打印机
                    String name = print.getPrintName();
                    info.setPrinterName(name);
                    info.setPrinterIp(print.getPrintIP());
                    info.setSize(print.getPrintSize());
                    // printcouplet becomes the type. In BluetoothPrinter.printOrder, type 1, type
                    // 3 and any other value each select a different receipt layout.
                    info.setType(print.getPrintcouplet());
                    printerInfos.put(name, info);
                }
            }
            Log.i("bluetooth", "执行打印设备：" + JSON.toJSONString(printerInfos));
            BluetoothPrinter.getInstance().setPrinters(printerInfos);
            Log.i("bluetooth", "蓝牙打印服务已开启");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.i("bluetooth", "通知：蓝牙打印服务关闭");
        // Runs after super.onDestroy has already cancelled the wake-up alarm.
        BluetoothPrinter.getInstance().closeConnections();
    }

    @Override
    public Intent createWakeIntent() {
        return new Intent(this, BluetoothPrinterReceiver.class);
    }
}
