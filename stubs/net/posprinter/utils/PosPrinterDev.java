// Stand-in for the Xprinter SDK's PosPrinterDev (USB label printer port): lists the USB devices the platform sees and records what it is sent.
package net.posprinter.utils;

import android.content.Context;
import android.hardware.usb.UsbManager;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

public class PosPrinterDev {

    public enum PortType {
        USB
    }

    public enum ErrorCode {
        OpenPortSuccess,
        WriteDataSuccess,
        WriteDataFailed
    }

    public static class ReturnMessage {
        private final ErrorCode errorCode;

        ReturnMessage(ErrorCode errorCode) {
            this.errorCode = errorCode;
        }

        public ErrorCode GetErrorCode() {
            return errorCode;
        }
    }

    private final PortType portType;
    private final String usbPath;
    private boolean open;
    /** Bytes written while open, in order. */
    public final ByteArrayOutputStream written = new ByteArrayOutputStream();

    public PosPrinterDev(PortType portType, Context context, String usbPath) {
        this.portType = portType;
        this.usbPath = usbPath;
    }

    /** Names (device paths) of the USB devices attached now. */
    public static List<String> GetUsbPathNames(Context context) {
        UsbManager usbManager = (UsbManager) context.getSystemService(Context.USB_SERVICE);
        List<String> names = new ArrayList<>();
        if (usbManager != null) {
            names.addAll(usbManager.getDeviceList().keySet());
        }
        return names;
    }

    public ReturnMessage Open() {
        // This always succeeds, whatever usbPath is, where the SDK opens the device and can return
        // a failure code.
        open = true;
        return new ReturnMessage(ErrorCode.OpenPortSuccess);
    }

    public synchronized ReturnMessage Write(byte[] data) {
        if (!open) {
            return new ReturnMessage(ErrorCode.WriteDataFailed);
        }
        written.write(data, 0, data.length);
        return new ReturnMessage(ErrorCode.WriteDataSuccess);
    }

    public void Close() {
        open = false;
    }
}
