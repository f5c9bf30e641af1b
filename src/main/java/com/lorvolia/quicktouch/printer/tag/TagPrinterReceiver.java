/*
 * Wake-up receiver: any broadcast it gets starts TagBasePrinterServer as a service.
 */
package com.lorvolia.quicktouch.printer.tag;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class TagPrinterReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        context.startService(new Intent(context, TagBasePrinterServer.class));
    }
}
