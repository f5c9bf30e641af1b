/*
 * Clears View references that the InputMethodManager keeps to the given context by reading three
 * private manager fields through reflection. Each field holding a View whose context is that same
 * context is set to null, while null or non-View values are skipped. The loop stops at the first
 * View belonging to another context, leaving later fields untouched. A reflection failure on one
 * field, such as a missing field, is printed, and the next field is tried.
 */
package com.lorvolia.quicktouch.util;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.lang.reflect.Field;

public class ImeLeakCleaner {
    public static void clearImeReferences(Context currentContext) {
        if (currentContext == null) {
            return;
        }
        InputMethodManager manager = (InputMethodManager) currentContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager == null) {
            return;
        }
        String[] viewArray = new String[] { "mCurRootView", "mServedView", "mNextServedView" };
        Field filed = null;
        Object fieldObj = null;
        for (String view : viewArray) {
            try {
                filed = manager.getClass().getDeclaredField(view);
                if (!filed.isAccessible()) {
                    filed.setAccessible(true);
                }
                fieldObj = filed.get(manager);
                if ((fieldObj == null) || !(fieldObj instanceof View)) {
                    continue;
                }
                View rootView = (View) fieldObj;
                // 判断mCurRootView持有的Context所有者是否是目标Activity，不是直接退出
                if (rootView.getContext() != currentContext) {
                    break;
                }
                // 置空
                filed.set(manager, null);
            } catch (Throwable t) {
                t.printStackTrace();
            }
        }
    }
}
