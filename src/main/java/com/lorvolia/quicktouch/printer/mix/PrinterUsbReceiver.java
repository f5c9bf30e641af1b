/*
 * Listens for MixBasePrinterServer's USB permission result and for device attach and detach,
 * reading and writing the server's fields directly. An attached device without permission triggers
 * a request through the server's permissionIntent, whose answer comes back here as the permission
 * action. A granted permission, or a device already permitted, binds the printer service so
 * PrinterServiceConnection retries the USB connection. A matching detach unbinds the service and
 * posts the disconnected state.
 */
package com.lorvolia.quicktouch.printer.mix;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.util.Log;

import com.lorvolia.quicktouch.bean.EventMessage;
import com.lorvolia.quicktouch.util.ToastUtils;

import net.posprinter.service.PosprinterService;

import org.greenrobot.eventbus.EventBus;

class PrinterUsbReceiver extends BroadcastReceiver {
    PrinterUsbReceiver(MixBasePrinterServer server) {
        this.server = server;
    }

    final MixBasePrinterServer server;

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        Log.d("action",action);
        // 当USB接口插入或断开连接时发出广播
        UsbDevice usbDevice = intent.getParcelableExtra(UsbManager.EXTRA_DEVICE);


        if ("com.usb.printer.USB_PERMISSION".equals(action)) {
            // 用户同意或拒绝连接USB打印机
            synchronized (this) {

                //绑定服务，连接打印机
                if (intent.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false) && usbDevice != null) {
                    Log.d("receiver",action);
                    Intent localIntent = new Intent(server.getApplicationContext(), PosprinterService.class);
                    server.bindService(localIntent, server.serviceConnection, Context.BIND_AUTO_CREATE);
                } else {
                    ToastUtils.showToast(server.getApplicationContext(), "USB设备请求被拒绝");
                    server.connected = false;
                }
            }
        } else if (UsbManager.ACTION_USB_DEVICE_DETACHED.equals(action)) {
            // The open printer's detach, or any detach while no printer is connected, unbinds the
            // service and marks the printer disconnected.
            if (usbDevice != null && (!server.connected || server.printerIndex >= server.usbPaths.size()
                    || usbDevice.getDeviceName().equals(server.usbPaths.get(server.printerIndex)))) {
                ToastUtils.showToast(server.getApplicationContext(), "有设备拔出");
                //解绑服务，断开连接打印机
                try {
                    // Unbinding a service that is not bound throws, and the catch then also skips
                    // clearing connected and posting the event.
                    server.unbindService(server.serviceConnection);
                    server.connected = false;
                    EventBus.getDefault().post(new EventMessage("quicktouch.tag.printer.connect", server.connected));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (UsbManager.ACTION_USB_DEVICE_ATTACHED.equals(action)) {
            // USB设备插入时触发
            ToastUtils.showToast(server.getApplicationContext(), "有设备插入");

            // An attach with no device only shows the toast.
            if (usbDevice != null) {
                //判断是否有权限
                if (!server.usbManager.hasPermission(usbDevice)) {
                    //请求权限
                    server.usbManager.requestPermission(usbDevice, server.permissionIntent);
                } else {
                    // With permission already granted, the service is bound directly without the
                    // request round trip.
                    Intent localIntent = new Intent(server.getApplicationContext(), PosprinterService.class);
                    server.bindService(localIntent, server.serviceConnection, Context.BIND_AUTO_CREATE);
                }

            }
        }
    }
}
