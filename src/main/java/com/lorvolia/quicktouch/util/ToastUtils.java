/*
 * Shows short toasts through one lazily created static Toast on the application context. Later
 * calls only change its text and show it again, so a new message replaces the current one rather
 * than queuing.
 */
package com.lorvolia.quicktouch.util;

import android.content.Context;
import android.widget.Toast;

import com.lorvolia.quicktouch.MyApplication;

public class ToastUtils {
       static Toast toast;

        /**
         * The context argument is not used; the toast is always built from MyApplication.instance.
         */
        public static void showToast(Context context,String msg) {
            if (toast == null) {
                toast = Toast.makeText(MyApplication.instance.getApplicationContext(), msg, Toast.LENGTH_SHORT);
            }
            toast.setText(msg);
            toast.show();

        }
        public static void showToast(String msg) {
            if (toast == null) {
                toast = Toast.makeText(MyApplication.instance.getApplicationContext(), msg, Toast.LENGTH_SHORT);
            }
            toast.setText(msg);
            toast.show();

        }
}
