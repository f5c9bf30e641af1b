// Stand-in for the Sunmi inner-printer SDK's SunmiPrinterService: records what it is sent (see f_2, its obfuscated form).
package com.sunmi.peripheral.printer;

import android.os.RemoteException;

public class SunmiPrinterService extends f_2 {

    public void sendRAWData(byte[] data, InnerResultCallback callback) throws RemoteException {
        a(data, callback);
    }

    public void printTextWithFont(String text, String typeface, float fontSize, InnerResultCallback callback) throws RemoteException {
        a(text, typeface, fontSize, callback);
    }
}
