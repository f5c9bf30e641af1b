/*
 * Handles the bind result for the built-in printer service. On connect it stores the service on
 * the owning server and initializes the shared SummiPrintManager with it; on disconnect it clears
 * only the server's reference.
 */
package com.lorvolia.quicktouch.printer.summi;

import android.util.Log;

import com.sunmi.peripheral.printer.InnerPrinterCallback;
import com.sunmi.peripheral.printer.SunmiPrinterService;

class PrinterConnectionCallback extends InnerPrinterCallback {

    final SummiBasePrinterServer server;

    PrinterConnectionCallback(SummiBasePrinterServer server) {
        this.server = server;
    }

    @Override
    protected void onConnected(SunmiPrinterService service) {
        Log.i("summi", "内置连接成功");
        server.printerService = service;
        SummiPrintManager.getInstance().initPrinter(server.printerService, server.getApplicationContext());;
    }

    @Override
    protected void onDisconnected() {
        server.printerService = null;
        Log.e("summi", "打印服务断开");
    }
}
