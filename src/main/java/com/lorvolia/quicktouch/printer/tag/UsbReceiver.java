/*
 * Reacts to USB broadcasts for the label printer service. A granted permission, or an attached
 * device that already has permission, rebinds the printer service, whose connection callback
 * rescans and reopens printers. An attached device without permission triggers a permission
 * request whose reply comes back to this receiver. A detach that passes the guard described in the
 * existing comment unbinds the service and clears connected.
 */
package com.lorvolia.quicktouch.printer.tag;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.util.Log;

import com.lorvolia.quicktouch.util.ToastUtils;

import net.posprinter.service.PosprinterService;

class UsbReceiver extends BroadcastReceiver {
    final TagBasePrinterServer server;

    UsbReceiver(TagBasePrinterServer server) {
        this.server = server;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        Log.d("action", action);
        // The device extra may be absent, so each branch checks for null before using it.
        UsbDevice device = (UsbDevice) intent.getParcelableExtra(UsbManager.EXTRA_DEVICE);
        if ("com.usb.printer.USB_PERMISSION".equals(action)) {
            synchronized (this) {
                // A denied permission or a missing device shows a toast and marks the printer
                // disconnected without binding.
                if (intent.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false) && device != null) {
                    Log.d("receiver", action);
                    Intent _serviceIntent = new Intent(server.getApplicationContext(), PosprinterService.class);
                    server.bindService(_serviceIntent, server.serviceConnection, Context.BIND_AUTO_CREATE);
                } else {
                    ToastUtils.showToast(server.getApplicationContext(), "USB设备请求被拒绝");
                    server.connected = false;
                }
            }
        } else if (UsbManager.ACTION_USB_DEVICE_DETACHED.equals(action)) {
            // The open printer's detach, or any detach while no printer is connected, unbinds the
            // service and marks the printer disconnected.
            if (device != null && (!server.connected || server.portIndex >= server.usbPaths.size()
                    || device.getDeviceName().equals(server.usbPaths.get(server.portIndex)))) {
                // The bound check in the guard runs before the path lookup, so after a failed scan
                // leaves portIndex at the list size, the lookup is skipped rather than going out
                // of range.
                ToastUtils.showToast(server.getApplicationContext(), "有设备拔出");
                try {
                    server.unbindService(server.serviceConnection);
                    server.connected = false;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (UsbManager.ACTION_USB_DEVICE_ATTACHED.equals(action)) {
            ToastUtils.showToast(server.getApplicationContext(), "有设备插入");
            if (device != null) {
                // The permission request reuses permissionIntent, so its reply arrives as the
                // permission action handled above.
                if (!server.usbManager.hasPermission(device)) {
                    server.usbManager.requestPermission(device, server.permissionIntent);
                } else {
                    Intent _serviceIntent = new Intent(server.getApplicationContext(), PosprinterService.class);
                    server.bindService(_serviceIntent, server.serviceConnection, Context.BIND_AUTO_CREATE);
                }
            }
        }
    }
}
