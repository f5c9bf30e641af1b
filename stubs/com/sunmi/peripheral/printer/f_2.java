// Stand-in for the Sunmi inner-printer SDK's printer service under its obfuscated name (f_2): records what it is sent.
package com.sunmi.peripheral.printer;

import android.os.RemoteException;

import java.io.ByteArrayOutputStream;

public class f_2 {
    /** Text printed so far, with the line feeds of a(int, ...) appended as "\n". */
    public final StringBuilder text = new StringBuilder();
    /** Raw command bytes sent so far, in order. */
    public final ByteArrayOutputStream raw = new ByteArrayOutputStream();
    /** Last alignment set: 0 left, 1 centre, 2 right. */
    public int alignment;
    /** Number of paper cuts asked for. */
    public int cuts;

    /** updatePrinterState: 1 means the printer works normally. */
    public int a() throws RemoteException {
        // This is always 1 here, where the SDK reports the printer's actual state.
        return 1;
    }

    /** sendRAWData */
    public synchronized void a(byte[] data, InnerResultCallback callback) throws RemoteException {
        raw.write(data, 0, data.length);
    }

    /** setAlignment */
    public synchronized void b(int alignment, InnerResultCallback callback) throws RemoteException {
        this.alignment = alignment;
    }

    /** printTextWithFont */
    public synchronized void a(String text, String typeface, float fontSize, InnerResultCallback callback) throws RemoteException {
        this.text.append(text);
    }

    /** lineWrap */
    public synchronized void a(int lines, InnerResultCallback callback) throws RemoteException {
        for (int i = 0; i < lines; i++) {
            text.append('\n');
        }
    }

    /** cutPaper */
    public synchronized void a(InnerResultCallback callback) throws RemoteException {
        cuts++;
    }
}
