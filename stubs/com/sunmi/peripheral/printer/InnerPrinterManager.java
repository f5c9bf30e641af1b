// Stand-in for the Sunmi inner-printer SDK's InnerPrinterManager: binding connects the callback to one recording printer service.
package com.sunmi.peripheral.printer;

import android.content.Context;

public class InnerPrinterManager {
    private static final InnerPrinterManager instance = new InnerPrinterManager();

    /** The printer service every binding connects to; it keeps what it was sent. */
    public final SunmiPrinterService printerService = new SunmiPrinterService();

    public static InnerPrinterManager getInstance() {
        return instance;
    }

    public boolean bindService(Context context, InnerPrinterCallback callback) throws InnerPrinterException {
        if (context == null || callback == null) {
            throw new InnerPrinterException("context or callback is null");
        }
        // This calls onConnected before bindService returns, where the SDK connects only later,
        // once the service is bound.
        callback.onConnected(printerService);
        return true;
    }

    public boolean unBindService(Context context, InnerPrinterCallback callback) throws InnerPrinterException {
        if (context == null || callback == null) {
            throw new InnerPrinterException("context or callback is null");
        }
        return true;
    }
}
