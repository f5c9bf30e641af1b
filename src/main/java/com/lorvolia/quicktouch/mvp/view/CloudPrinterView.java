/*
 * Defines success and error callbacks for list, status, unBind and updateStatus operations on
 * cloud printers.
 */
package com.lorvolia.quicktouch.mvp.view;

import com.lorvolia.quicktouch.bean.Printer;

import java.util.List;

public interface CloudPrinterView {
    /**
     * Only this callback carries objects, a Printer list; every other callback here, success or
     * error, receives a single string.
     */
    void getListSuccess(List<Printer> printers);

    void getListError(String msg);

    void getStatusSuccess(String msg);

    void getStatusError(String msg);

    void unBindSuccess(String msg);

    void unBindError(String msg);

    void updateStatusSuccess(String msg);

    void updateStatusError(String msg);
}
