/*
 * Runnable, executed on the executor thread, that prints one report. It calls printerService.a()
 * and goes on to printReport only when the result is 1, using fixed sizes 30, 25 and 20 and a
 * dashed separator line. Any exception is logged and then shown on the UI thread through
 * PrintErrorRunnable.
 */
package com.lorvolia.quicktouch.printing;

import android.util.Log;

import java.util.List;

class PrintTask implements Runnable {
    final SunmiPrinter printer;
    final String date;
    final List groups;
    final boolean flag;

    PrintTask(SunmiPrinter printer, String date, List groups, boolean flag) {
        this.printer = printer;
        this.date = date;
        this.groups = groups;
        this.flag = flag;
    }

    @Override
    public void run() {
        int length = 44;
        Log.i("length", "每行长度-" + length);
        try {
            // 获取打印机状态
            int state = printer.printerService.a();
            // 判断打印机状态是否正常，如果状态正常就直接打印，否则不执行
            if (state == 1) {
                printer.printReport(date, groups, 30, 25, 20,
                        "-------------------------------------------\n", flag);
            } else {
                return;
            }
        }catch (Exception e){
            e.printStackTrace();
            Log.e("print", e.toString());
            printer.activity.runOnUiThread(new PrintErrorRunnable(this, e));
        }
    }
}
