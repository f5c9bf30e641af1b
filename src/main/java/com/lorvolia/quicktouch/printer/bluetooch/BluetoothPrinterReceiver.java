/*
 * Alarm target that starts BluetoothBasePrinterServer on each broadcast, which triggers its next
 * onStartCommand and poll.
 */
package com.lorvolia.quicktouch.printer.bluetooch;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

//定时唤醒蓝牙打印服务
public class BluetoothPrinterReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Intent i = new Intent(context, BluetoothBasePrinterServer.class);
        context.startService(i);
    }
}
