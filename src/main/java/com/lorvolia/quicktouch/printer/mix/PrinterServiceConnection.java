/*
 * Callback for the binding to the POS printer service. On connect it stores the binder and the
 * library's USB path list on the server, then runs connectPrinter from the first path, or posts a
 * disconnected event when there is no path; on disconnect it only clears the connected flag.
 */
package com.lorvolia.quicktouch.printer.mix;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.lorvolia.quicktouch.bean.EventMessage;

import net.posprinter.posprinterface.IMyBinder;
import net.posprinter.utils.PosPrinterDev;

import org.greenrobot.eventbus.EventBus;

class PrinterServiceConnection implements ServiceConnection {
    PrinterServiceConnection(MixBasePrinterServer server) {
        this.server = server;
    }

    final MixBasePrinterServer server;
    @Override
    public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        server.binder = (IMyBinder) iBinder;
        server.usbPaths = PosPrinterDev.GetUsbPathNames(server.getApplicationContext());
        //服务连接有返回，usb路径不为空，如果失败再连接其他usb路径
        if (server.usbPaths == null || server.usbPaths.size() <= 0) {
            server.connected = false;
            EventBus.getDefault().post(new EventMessage("quicktouch.tag.printer.connect", server.connected));
            return;
        }
        // Resetting the index makes each reconnect start from the first path rather than where the
        // last attempt stopped.
        server.printerIndex = 0;
        server.connectPrinter();
    }

    @Override
    public void onServiceDisconnected(ComponentName componentName) {
        server.connected = false;
    }
}
