/*
 * Runs one printing batch on the executor. For each order in the printer's list, it either
 * acknowledges a QRCode-desk order to the server without printing it, when self-order printing is
 * off, or passes the order to printOrder. It then lowers both printing flags.
 */
package com.lorvolia.quicktouch.printer.base;

import android.util.Log;

import com.lorvolia.quicktouch.MoneyFormatter;
import com.lorvolia.quicktouch.MyApplication;
import com.lorvolia.quicktouch.bean.Order;

class PrintOrdersTask implements Runnable {

    final BasePrinter printer;

    PrintOrdersTask(BasePrinter printer) {
        this.printer = printer;
    }

    @Override
    public void run() {
        if (printer.orders.size() > 0) {
            for (int i = 0; i < printer.orders.size(); i++) {
                //判断是否是二维码订单
                Order order = printer.orders.get(i);
                // While selfOrderPrint is false, QRCode orders are only reported as printed and
                // never reach a printer.
                if (!MoneyFormatter.selfOrderPrint && order.getDesk().equals("QRCode")) {
                    printer.reportOrderPrinted(String.valueOf(order.getOid()));
                    continue;
                }
                //非二维码订单执行打印
                printer.printOrder(order);
            }
        }
        Log.i("netprint", "打印执行完成，修改正在打印状态为false");
        // The flags are lowered only after every order has been handled, so polls during the batch
        // are skipped.
        MyApplication.isPrinting = false;
        printer.printing = false;
    }
}
