/*
 * Maps the device's manufacturer and model to an integer code, matching the manufacturer
 * case-insensitively and the model by lowercase substring or exact name; anything unmatched
 * returns 0.
 */
package com.lorvolia.quicktouch.util;

import android.os.Build;

public class DeviceModelUtils {
    public static int getDeviceType(){
        String manufacturer = Build.MANUFACTURER.toUpperCase();
        String model = Build.MODEL.toLowerCase();

        if (manufacturer.equals("SUNMI")){
            // 商米
            if (model.contains("t2") || model.contains("t1")){
                // T2/T1
                return 1;
            }

            // A model containing t1 or t2 has already returned 1 before this broader check.
            if (model.contains("v")){
                // V 系列
                return 3;
            }

        } else if (model.equals("rk3288")){
            return 2;
        } else {
            // 默认
            return 0;
        }

        return 0;
    }
}
