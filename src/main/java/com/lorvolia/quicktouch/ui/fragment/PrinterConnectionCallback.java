/*
 * Receives connection events for the built-in Sunmi printer service: on connect it stores the
 * service on the fragment and passes it to the fragment's sunmiPrinter, and on disconnect it only
 * logs an error.
 */
package com.lorvolia.quicktouch.ui.fragment;

import android.util.Log;

import com.sunmi.peripheral.printer.InnerPrinterCallback;
import com.sunmi.peripheral.printer.SunmiPrinterService;

class PrinterConnectionCallback extends InnerPrinterCallback {
    final CountDayDataFragment fragment;

    PrinterConnectionCallback(CountDayDataFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    protected void onConnected(SunmiPrinterService printerService) {
        fragment.printerService = printerService;
        fragment.sunmiPrinter.setPrinterService(printerService);
    }

    @Override
    protected void onDisconnected() {
        Log.e("sunmi", "打印服务断开");
    }
}
