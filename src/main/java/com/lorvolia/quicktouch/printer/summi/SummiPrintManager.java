/*
 * Singleton that prints single orders on the built-in printer through a SummiReceiptPrinter built
 * in initPrinter, which must run before any order is printed. Each order id is checked against and
 * recorded under the key summi-self, so a repeated order is only reported and not printed again.
 */
package com.lorvolia.quicktouch.printer.summi;

import android.content.Context;
import android.util.Log;

import com.lorvolia.quicktouch.bean.Order;
import com.lorvolia.quicktouch.greendao.OrderDbManager;
import com.lorvolia.quicktouch.printer.base.BasePrinter;
import com.lorvolia.quicktouch.printing.PrintUtils;
import com.sunmi.peripheral.printer.SunmiPrinterService;

public class SummiPrintManager extends BasePrinter {
    //Printer Client
    private SunmiPrinterService printerService = null;
    private SummiReceiptPrinter receiptPrinter;

    /**
     * The holder class gives lazy, thread-safe creation on the first getInstance call.
     */
    private static class InstanceHolder {
        private final static SummiPrintManager instance = new SummiPrintManager();
    }

    public void initPrinter(SunmiPrinterService printerService, Context context) {
        this.printerService = printerService;
        receiptPrinter = new SummiReceiptPrinter(this.printerService, context);
    }

    @Override
    protected void printOrder(Order order) {
        try {
            if (PrintUtils.containsOrder("summi-self", order.getOid())) {
                reportOrderPrinted(order.getOid() + "");
            } else {
                receiptPrinter.printReceipt(order);
                PrintUtils.addOrder("summi-self", order.getOid());
                OrderDbManager.getInstance().insertOrderRecord(order.getOid(), "summi-self");
                reportOrderPrinted(order.getOid() + "");

            }
        } catch (Exception e) {
            // A failed print leaves the order unrecorded and unreported. The exception is only
            // logged, including the NullPointerException from calling this before initPrinter.
            e.printStackTrace();
            Log.e("summi", "异常-"+e.toString());
        }
    }


    public static SummiPrintManager getInstance() {
        return InstanceHolder.instance;
    }
}
