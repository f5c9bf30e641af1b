/*
 * Starts SummiBasePrinterServer whenever any broadcast reaches this receiver, which is the target
 * of that server's wake intent.
 */
package com.lorvolia.quicktouch.printer.summi;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class SummiPrinterReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Intent intent1 = new Intent(context, SummiBasePrinterServer.class);
        context.startService(intent1);
    }
}
