/*
 * Formats a daily income report from IncomeGroup and IncomeChild rows and sends it, piece by
 * piece, to the printerService given through setPrinterService. print only queues a PrintTask on
 * the shared one-thread executor; the task later calls printReport off the UI thread, and any
 * error is shown on activity. setPrinterService must be called before a queued task runs, since
 * the task and printReport use printerService directly.
 */
package com.lorvolia.quicktouch.printing;

import android.os.RemoteException;

import androidx.fragment.app.FragmentActivity;

import com.lorvolia.quicktouch.MyApplication;
import com.lorvolia.quicktouch.bean.IncomeChild;
import com.lorvolia.quicktouch.bean.IncomeGroup;
import com.lorvolia.quicktouch.util.DateFormatter;
import com.sunmi.peripheral.printer.f_2;

import java.util.Date;
import java.util.List;

public class SunmiPrinter {
    /**
     * Reused for every line and cleared with setLength(0) first; reports queued through print run
     * one at a time on the single executor thread, so they never use it at once.
     */
    private StringBuffer lineBuffer = new StringBuffer();
    f_2 printerService;
    FragmentActivity activity;

    public SunmiPrinter(FragmentActivity activity) {
        this.activity = activity;
    }

    public void setPrinterService(f_2 printerService) {
        this.printerService = printerService;
    }

    public void print(String date, List<IncomeGroup> groups, boolean flag) {
        // AppExecutor.init must already have run, or isShutdown dereferences a null executor.
        // After shutdown the report is dropped without notice.
        if (!AppExecutor.getInstance().isShutdown()) {
            AppExecutor.getInstance().getExecutor().execute(new PrintTask(this, date, groups, flag));
        }
    }

    /**
     * Layout runs as header, date line, period line, then each group's bold key and value row
     * between two sep lines with its children indented below, then the print time. sizeDetailTitle
     * is used for the date, period, separator and group rows, and size for the children and the
     * print time.
     */
    final void printReport(String date, List<IncomeGroup> groups, int sizeTitle,
                           int sizeDetailTitle, int size, String sep, boolean flag) throws RemoteException {
        printerService.a(boldOff(), null);
        printerService.b(1, null);
        printerService.a("日对账单\n", "", sizeTitle, null);
        printerService.a(boldOn(), null);
        printerService.a(MyApplication.user.getBusinessName() + "\n\n", "", sizeTitle, null);
        printerService.b(0, null);
        printerService.a(boldOff(), null);

        printerService.a("对账日期：" + date + "\n", "", sizeDetailTitle, null);
        // When flag is true the period ends at the current time; otherwise the whole day is shown.
        if (flag){
            printerService.a("对账时段：00:00:00" + "-" + DateFormatter.formatTime(new Date()) + "\n", "", sizeDetailTitle, null);
        }else{
            printerService.a("对账时段：00:00:00-23:59:59" + "\n", "", sizeDetailTitle, null);

        }
        printerService.a(1, null);
        // An empty list prints only the header and footer.
        if (groups.size() > 0) {
            for (IncomeGroup g : groups) {
                int padding;
                printerService.a(boldOn(), null);
                printerService.a(sep, "", sizeDetailTitle, null);
                // print top level group
                lineBuffer.setLength(0);
                lineBuffer.append(PrintUtils.spaces(1) + g.getKey());
                // Pads so that 1 + key + padding + value comes to 41 columns before the trailing
                // space: key width 4 and value width 6 give padding 30. If key and value together
                // exceed 40 columns, spaces returns nothing and the value follows the key
                // directly.
                padding = 40 - PrintUtils.displayWidth(g.getKey()) - PrintUtils.displayWidth(g.getValue());
                lineBuffer.append(PrintUtils.spaces(padding));
                lineBuffer.append(g.getValue() + PrintUtils.spaces(1));
                printerService.a(lineBuffer.toString() + "\n", "", sizeDetailTitle, null);
                printerService.a(sep, "", sizeDetailTitle, null);
                printerService.a(boldOff(), null);
                // print children
                if (g.getChildren() != null && g.getChildren().size() > 0) {
                    for (IncomeChild c : g.getChildren()) {
                        lineBuffer.setLength(0);
                        lineBuffer.append(PrintUtils.spaces(5) + c.getKey());
                        // Child rows start after five spaces and align to 48 instead of 40, so the
                        // same key and value get padding 38 and the value ends at column 53.
                        padding = 48 - PrintUtils.displayWidth(c.getKey()) - PrintUtils.displayWidth(c.getValue());
                        lineBuffer.append(PrintUtils.spaces(padding));
                        lineBuffer.append(c.getValue() + PrintUtils.spaces(1) + "\n");
                        printerService.a(lineBuffer.toString(), "", size, null);
                    }
                }
            }
        }
        printerService.a(boldOn(), null);
        printerService.a(1, null);
        printerService.a(boldOff(), null);
        printerService.a("打印时间：" + DateFormatter.formatDateTime(new Date()), "", size, null);
        printerService.a(2, null);
        printerService.a(null);
    }

    /**
     * Returns a new three-byte array on each call; boldOn differs only in its last byte.
     */
    private byte[] boldOff() {
        return new byte[]{0x1B, 0x45, 0x00};
    }

    private byte[] boldOn() {
        return new byte[]{0x1B, 0x45, 0x0F};
    }
}
