package com.lorvolia.quicktouch.constants;

import java.util.Map;
import java.util.SortedMap;

/**
 * Values of Printer.IsWifi: "1" network (LAN) printer, "2" Bluetooth, "3" Sunmi cloud printer
 * (bound by its SN), "4" FeiE cloud printer (bound by SN and key), "5" WeChat Pay device.
 */
public class PrintModes {
    /**
     * WIFI and ANDROID_PRINTER share "1", so a test against either one matches both.
     */
    public static final String WIFI = "1";
    public static final String ANDROID_PRINTER = "1";
    /**
     * SUNMI_CLOUD and SN_CLOUD_PRINTER share "3".
     */
    public static final String SUNMI_CLOUD = "3";
    public static final String SN_CLOUD_PRINTER = "3";
    /**
     * FEIE_CLOUD and KEY_CLOUD_PRINTER share "4".
     */
    public static final String FEIE_CLOUD = "4";
    public static final String KEY_CLOUD_PRINTER = "4";
    public static final String WECHAT_PAY = "5";

    /** Seconds since the epoch, as the Sunmi cloud API expects. */
    public static long getTimestamp() {
        // Integer division drops the milliseconds: 12345999 ms gives 12345 s.
        return System.currentTimeMillis() / 1000;
    }

    /** The sign source: the parameters in key order as key=value pairs joined by '&'. */
    public static String buildSign(SortedMap<String, String> params) {
        // Pairs come out in the map's key order, so the same parameters always give the same
        // string: {b=2, a=1} gives "a=1&b=2". Values are not encoded, and a null value is appended
        // as "null".
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (sb.length() > 0) {
                sb.append("&");
            }
            sb.append(entry.getKey()).append("=").append(entry.getValue());
        }
        return sb.toString();
    }
}
