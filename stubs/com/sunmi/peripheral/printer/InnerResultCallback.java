// Stand-in for the Sunmi inner-printer SDK's result callback type; the app only ever passes null.
package com.sunmi.peripheral.printer;

public interface InnerResultCallback {
}
