/*
 * Runs the mixed printing mode as an Android service: it registers a USB receiver, binds the POS
 * printer library's service and loads the printer settings. Once PrinterServiceConnection gets the
 * binder and the USB path list, connectPrinter opens the first path that works and passes the
 * device to the MixPrinterManager singleton. PrinterServiceConnection and PrinterUsbReceiver read
 * and write this class's package-visible fields directly. Orders reach the manager only while a
 * label printer is open.
 */
package com.lorvolia.quicktouch.printer.mix;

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
import com.lorvolia.quicktouch.bean.EventMessage;
import com.lorvolia.quicktouch.bean.Printer;
import com.lorvolia.quicktouch.util.GsonUtil;
import com.lorvolia.quicktouch.printer.base.BasePrinterServer;

import java.util.ArrayList;
import java.util.List;

import net.posprinter.posprinterface.IMyBinder;
import net.posprinter.service.PosprinterService;
import net.posprinter.utils.PosPrinterDev;

import org.greenrobot.eventbus.EventBus;

public class MixBasePrinterServer extends BasePrinterServer {
    /**
     * Set by PrinterServiceConnection when the service binds, and passed to the manager on a
     * successful USB open.
     */
    public IMyBinder binder;
    PendingIntent permissionIntent;
    UsbManager usbManager;
    /**
     * Set true only by a successful open in connectPrinter; cleared by failed opens, service
     * disconnect, USB detach or refused permission, and checked by printOrders.
     */
    public boolean connected = false;
    private PosPrinterDev printerDev;
    private PosPrinterDev.ReturnMessage returnMessage;
    private final BroadcastReceiver usbReceiver = new PrinterUsbReceiver(this);
    /**
     * Index into usbPaths of the path being tried or held open; once every path has failed it
     * equals usbPaths.size(), which the detach check in PrinterUsbReceiver relies on.
     */
    int printerIndex = 0;
    ServiceConnection serviceConnection = new PrinterServiceConnection(this);
    List<String> usbPaths = new ArrayList<>();

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unbinding a service that is not bound throws, so all three steps share one catch; a
        // throw at any step skips the steps after it.
        try {
            unregisterReceiver(usbReceiver);
            unbindService(serviceConnection);
            MixPrinterManager.getInstance().closeNetPrinter();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Tries paths from printerIndex onward, recursing once per failed open and posting a false
     * connect event each time. Example: with three paths where only the third opens, two false
     * events then one true event are posted and printerIndex ends at 2; if none open, recursion
     * stops silently once printerIndex reaches usbPaths.size().
     */
    final void connectPrinter() {
        if (printerIndex < usbPaths.size()) {
            Log.i("xprint", "usb地址：" + usbPaths.get(printerIndex));
            printerDev = new PosPrinterDev(PosPrinterDev.PortType.USB, getApplicationContext(), usbPaths.get(printerIndex));
            returnMessage = printerDev.Open();
            if (returnMessage.GetErrorCode().equals(PosPrinterDev.ErrorCode.OpenPortSuccess)) {
                connected = true;
                MixPrinterManager.getInstance().setPrinterDev(printerDev);
                MixPrinterManager.getInstance().setReturnMessage(returnMessage);
                MixPrinterManager.getInstance().setBinder(binder);
                Log.i("xprint", "标签打印机连接成功--");

                EventBus.getDefault().post(new EventMessage("quicktouch.tag.printer.connect", connected));
            } else {
                connected = false;
                EventBus.getDefault().post(new EventMessage("quicktouch.tag.printer.connect", connected));
                printerIndex++;
                connectPrinter();
            }
        }
    }

    /**
     * Registers the USB receiver, binds the printer service and loads the printer settings
     */
    @Override
    public void initPrinters() {
        // The USB manager and permissionIntent are used by PrinterUsbReceiver on attach, so they
        // are set before the receiver is registered.
        usbManager = (UsbManager) getApplicationContext().getSystemService(Context.USB_SERVICE);
        permissionIntent = PendingIntent.getBroadcast(this, 0, new Intent("com.usb.printer.USB_PERMISSION"), 0);
        IntentFilter intentFilter = new IntentFilter("com.usb.printer.USB_PERMISSION");
        intentFilter.addAction(UsbManager.ACTION_USB_DEVICE_DETACHED);
        intentFilter.addAction(UsbManager.ACTION_USB_DEVICE_ATTACHED);
        registerReceiver(usbReceiver, intentFilter);

        //bind the service
        Intent intent = new Intent(getApplicationContext(), PosprinterService.class);
        // Binding is asynchronous; the USB connection happens later in
        // PrinterServiceConnection.onServiceConnected, not here.
        bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
        List<Printer> mPrinters = GsonUtil.fromJsonList(MyApplication.printerJson, Printer.class);
        MixPrinterManager.getInstance().loadPrinterInfo(mPrinters);
    }

    /**
     * 打印订单
     */
    @Override
    public void printOrders(JSONArray jsonArray) {

        // All three must hold: the manager is not already printing, local printing is on and a
        // label printer is open; otherwise this method ignores the batch.
        if (!MixPrinterManager.getInstance().printing && MyApplication.localPrintOpen && connected) {
            Log.i("print", "混合模式开始执行打印");
            MixPrinterManager.getInstance().startPrinting(jsonArray);
        }
    }

    @Override
    public Intent createWakeIntent() {
        // MixPrinterReceiver starts this service again when it receives this intent.
        return new Intent(this, MixPrinterReceiver.class);
    }


}
