/*
 * Binding callback for the label printer service. On connect it stores the printer binder, lists
 * the USB printer paths and starts opening them from the first. On disconnect, or when no paths
 * are found, it only clears the connected flag.
 */
package com.lorvolia.quicktouch.printer.tag;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import net.posprinter.posprinterface.IMyBinder;
import net.posprinter.utils.PosPrinterDev;

class PrinterServiceConnection implements ServiceConnection {
    final TagBasePrinterServer server;

    PrinterServiceConnection(TagBasePrinterServer server) {
        this.server = server;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        server.printerBinder = (IMyBinder) service;

        // 获取所有 USB 路径
        server.usbPaths = PosPrinterDev.GetUsbPathNames(server.getApplicationContext());

        if (server.usbPaths != null && server.usbPaths.size() > 0) {
            // Resetting to 0 makes openPrinter scan from the first path on every reconnect.
            server.portIndex = 0;
            server.openPrinter();

        } else {
            server.connected = false;
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        server.connected = false;
    }
}
