/*
 * Prints the day's income report. It opens the fragment's printer connection and reads its status.
 * On a bad status it closes the connection and shows resultText as a toast on the UI thread.
 * Otherwise it sends the report to the network or Bluetooth receipt printer and then closes the
 * connection. It reads selectedPrinterInfo, incomeGroups, selectedDate and isToday from the
 * fragment and writes resultText for the toast.
 */
package com.lorvolia.quicktouch.ui.fragment;

import android.app.Activity;

import com.lorvolia.quicktouch.printer.net.ReceiptPrinter;

class CountDayPrintTask implements Runnable{
    CountDayPrintTask(CountDayDataFragment v, String s) {
        fragment = v;
        status = s;
    }
    @Override
    public void run() {
        // Opened before the status check; both branches below close it again.
        fragment.printerConnection.openConnection();
        // 0 means ready, and -1 to -5 each set a status message. Any other value keeps the old
        // resultText but still counts as a failure.
        int operate =fragment.printerConnection.getCurrentStatus();
        if (operate ==-1) {
            fragment.resultText ="接收数据失败";
        } else if (operate ==-2) {
            fragment.resultText ="打印机缺纸";
        } else if (operate ==-3) {
            fragment.resultText ="打印机纸将尽";
        } else if (operate ==-4) {
            fragment.resultText ="打印机开盖";
        } else if (operate ==-5) {
            fragment.resultText ="发送数据失败";
        } else if (operate ==0) {
            fragment.resultText ="等待打印";
        }

        if (operate !=0) {
            fragment.printerConnection.close();
            ((Activity) fragment.getContext()).runOnUiThread(new CountDayToastRunnable(this));
        } else {
            // "1" selects the network printer, anything else the bluetooth one
            if (status.equals("1")) {
                // Both printer classes take the same arguments; the paper size comes from the
                // selected printer info.
                ReceiptPrinter.printIncomeReport(fragment.selectedPrinterInfo, fragment.getContext(), fragment.selectedPrinterInfo.getSize(), fragment.incomeGroups, fragment.selectedDate, fragment.isToday);
            } else {
                com.lorvolia.quicktouch.printer.bluetooch.ReceiptPrinter.printIncomeReport(fragment.selectedPrinterInfo, fragment.getContext(), fragment.selectedPrinterInfo.getSize(), fragment.incomeGroups, fragment.selectedDate, fragment.isToday);
            }
            fragment.printerConnection.close();
        }
    }
    final CountDayDataFragment fragment;
    final String status;
}
