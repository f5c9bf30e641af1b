/*
 * Wake-up receiver targeted by MixBasePrinterServer.createWakeIntent; any broadcast it gets starts
 * that service, whatever the action or extras.
 */
package com.lorvolia.quicktouch.printer.mix;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class MixPrinterReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Intent localIntent = new Intent(context, MixBasePrinterServer.class);
        context.startService(localIntent);
    }

}
