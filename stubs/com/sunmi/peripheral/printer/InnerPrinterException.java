// Stand-in for the Sunmi inner-printer SDK's InnerPrinterException.
package com.sunmi.peripheral.printer;

public class InnerPrinterException extends Exception {

    public InnerPrinterException(String message) {
        super(message);
    }
}
