/*
 * Runs the built-in printer as a service. initPrinters binds to the printer service through a
 * PrinterConnectionCallback, which fills printerService and sets up SummiPrintManager once
 * connected. Incoming order batches go to that manager's startPrinting, and onDestroy unbinds with
 * the same callback instance.
 */
package com.lorvolia.quicktouch.printer.summi;

import android.content.Intent;
import android.util.Log;

import com.alibaba.fastjson.JSONArray;
import com.lorvolia.quicktouch.MyApplication;
import com.lorvolia.quicktouch.printer.base.BasePrinterServer;
import com.lorvolia.quicktouch.util.ToastUtils;
import com.sunmi.peripheral.printer.InnerPrinterCallback;
import com.sunmi.peripheral.printer.InnerPrinterException;
import com.sunmi.peripheral.printer.InnerPrinterManager;
import com.sunmi.peripheral.printer.SunmiPrinterService;

public class SummiBasePrinterServer extends BasePrinterServer {

    SunmiPrinterService printerService = null;

    /**
     * A single callback instance is kept so that the unbind in onDestroy passes the same object
     * that was bound.
     */
    InnerPrinterCallback connectionCallback = new PrinterConnectionCallback(this);

    private void connectPrinter() {
        try {
            InnerPrinterManager.getInstance().bindService(this, connectionCallback);
        } catch (InnerPrinterException e) {
            e.printStackTrace();
            ToastUtils.showToast(getApplicationContext(), "内置打印连接异常");
        }
    }

    @Override
    public void initPrinters() {
        connectPrinter();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stopForeground(true);
        try {
            InnerPrinterManager.getInstance().unBindService(getApplicationContext(), connectionCallback);
        } catch (InnerPrinterException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void printOrders(JSONArray orders) {
        // 执行打印
        if (!SummiPrintManager.getInstance().printing && MyApplication.localPrintOpen) {
            Log.i("summi", "执行打印");
            SummiPrintManager.getInstance().startPrinting(orders);

        }
    }

    @Override
    public Intent createWakeIntent() {
        return new Intent(SummiBasePrinterServer.this, SummiPrinterReceiver.class);
    }
}
