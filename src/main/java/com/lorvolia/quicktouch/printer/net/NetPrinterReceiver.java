/*
 * Broadcast receiver that starts NetBasePrinterServer on any broadcast it gets; that service's
 * wake intent points here.
 */
package com.lorvolia.quicktouch.printer.net;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class NetPrinterReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        context.startService(new Intent(context, NetBasePrinterServer.class));
    }
}
