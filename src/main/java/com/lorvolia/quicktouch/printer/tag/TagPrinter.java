/*
 * Singleton that turns orders into TSC label commands and writes them to the USB device set by
 * TagBasePrinterServer. printOrder skips orders already recorded under the Xprinter key; otherwise
 * it prints each unprinted item of the first print group once per unit. printLabel builds one
 * label, writes it chunk by chunk and counts successes. When that count reaches the order amount,
 * the order is recorded and reported as printed. The device, the write result and the count are
 * instance state shared between these calls.
 */
package com.lorvolia.quicktouch.printer.tag;

import android.util.Log;

import com.lorvolia.quicktouch.MoneyFormatter;
import com.lorvolia.quicktouch.bean.Order;
import com.lorvolia.quicktouch.greendao.OrderDbManager;
import com.lorvolia.quicktouch.printer.base.BasePrinter;
import com.lorvolia.quicktouch.printing.PrintUtils;
import com.lorvolia.quicktouch.util.DateFormatter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import net.posprinter.posprinterface.IMyBinder;
import net.posprinter.utils.DataForSendToPrinterTSC;
import net.posprinter.utils.PosPrinterDev;

public class TagPrinter extends BasePrinter {

    /**
     * The holder class delays creating the instance until getInstance first runs, and JVM class
     * initialization makes that creation happen once.
     */
    private static class SingletonHolder {
        private static final TagPrinter instance = new TagPrinter();
    }

    private PosPrinterDev printerDev;
    private PosPrinterDev.ReturnMessage writeResult;
    public IMyBinder binder;

    /**
     * Counts successful labels for the current order; printOrder resets it to zero before each
     * order.
     */
    private int printedCount = 0;

    public void setBinder(IMyBinder binder) {
        this.binder = binder;
    }

    public void setWriteResult(PosPrinterDev.ReturnMessage writeResult) {
        this.writeResult = writeResult;
    }

    public void setPrinterDev(PosPrinterDev printerDev) {
        this.printerDev = printerDev;
    }

    public static TagPrinter getInstance() {
        return SingletonHolder.instance;
    }

    /**
     * Builds one 40 by 25 mm label with a 3 mm gap: name and wrapped options, serial, desk, unit
     * price and pay time, then a print and beep command. Any exception, such as from a malformed
     * title or time, yields null, and printLabel then prints nothing.
     */
    private List<byte[]> buildLabelData(Order order, Order.UnPrintOrderBean orderBean) {
        try {
            List<byte[]> list = new ArrayList<>();
            list.add(DataForSendToPrinterTSC.sizeBymm(40.0, 25.0));
            list.add(DataForSendToPrinterTSC.gapBymm(3.0, 0.0));
            list.add(DataForSendToPrinterTSC.cls());

            String title = orderBean.getDetailName();

            // A title containing a parenthesis is split into the name before it and an options
            // text running from after it up to, but not including, the last character.
            if (title.contains("(")) {
                int parenIndex = title.indexOf("(");
                String name = title.substring(0, parenIndex);
                list.add(DataForSendToPrinterTSC.text(5, 0, "TSS24.BF2", 0, 1, 1, name));
                String practice = "做法:" + title.substring(title.indexOf("(") + 1, (title.length() - 1));
                // 每行13字
                int lineCount = practice.length() / 13;
                int remainder = practice.length() % 13;
                if (lineCount < 1) {
                    list.add(DataForSendToPrinterTSC.text(5, 35, "TSS24.BF2", 0, 1, 1, practice));
                } else {
                    if (remainder == 0) {
                        int y = 35;
                        for (int i = 0; i < lineCount; i++) {
                            list.add(DataForSendToPrinterTSC.text(5, y, "TSS24.BF2", 0, 1, 1, practice.substring(i * 13, (i + 1) * 13)));
                            y += 25;
                        }
                    } else {
                        int y = 35;
                        for (int i = 0; i < lineCount; i++) {
                            list.add(DataForSendToPrinterTSC.text(5, y, "TSS24.BF2", 0, 1, 1, practice.substring(i * 13, (i + 1) * 13)));
                            y += 25;
                        }
                        list.add(DataForSendToPrinterTSC.text(5, y, "TSS24.BF2", 0, 1, 1, practice.substring(lineCount * 13, practice.length())));
                    }
                }
            } else {
                list.add(DataForSendToPrinterTSC.text(5, 0, "TSS24.BF2", 0, 1, 1, title));
            }

            // 流水号
            String oidLabel = String.valueOf(order.getSerialNumber());
            list.add(DataForSendToPrinterTSC.text(5, 95, "TSS24.BF2", 0, 1, 1, "流水号：" + oidLabel.substring(8, oidLabel.length())));
            // 桌号
            if (order.getDesk().equals("WMQRCode")) {
                list.add(DataForSendToPrinterTSC.text(5, 120, "TSS24.BF2", 0, 1, 1, "桌号：空（外卖）"));
            } else {
                list.add(DataForSendToPrinterTSC.text(5, 120, "TSS24.BF2", 0, 1, 1, "桌号：" + order.getDesk()));
            }

            // 单价
            list.add(DataForSendToPrinterTSC.text(5, 145, "TSS24.BF2", 0, 1, 1, "单价：" + MoneyFormatter.format(orderBean.getPrice() + "")));
            // 时间
            String t = order.getPayTime().replace("/Date(", "").replace(")/", "");
            String orderTime = DateFormatter.formatDateTime(new Date(Long.valueOf(t)));
            list.add(DataForSendToPrinterTSC.text(5, 170, "TSS24.BF2", 0, 1, 1, "时间：" + orderTime));

            list.add(DataForSendToPrinterTSC.print(1));
            list.add(DataForSendToPrinterTSC.sound(3, 200));

            return list;
        } catch (Exception e) {
            e.printStackTrace();
            Log.i("tag", "异常：" + e.toString());
            return null;
        }
    }

    private void printLabel(Order order, Order.UnPrintOrderBean orderBean) {

        List<byte[]> data = buildLabelData(order, orderBean);

        if (data != null && data.size() > 0) {
            for (int j = 0; j < data.size(); j++) {

                if (printerDev != null) {
                    writeResult = printerDev.Write(data.get(j));
                }
            }
            // Only the result of the last chunk written decides whether this label counts as
            // printed.
            if (writeResult.GetErrorCode().equals(PosPrinterDev.ErrorCode.WriteDataSuccess)) {
                printedCount++;
                // Records and reports the order once the successful labels equal the order amount;
                // with an amount of 3, that happens after the third successful label.
                if (printedCount == order.getAmount()) {
                    PrintUtils.addOrder("Xprinter", order.getOid());
                    OrderDbManager.getInstance().insertOrderRecord(order.getOid(), "Xprinter");
                    reportOrderPrinted(String.valueOf(order.getOid()));
                }
            } else {
                Log.e("print", "打印失败");
            }
        }
    }

    @Override
    protected void printOrder(Order order) {

        try {
            // An order already recorded under the Xprinter key is only reported again, so its
            // labels are not reprinted.
            if (PrintUtils.containsOrder("Xprinter", order.getOid())) {
                Log.i("tag", "标签打印机已打印：" + order.getOid());
                reportOrderPrinted(String.valueOf(order.getOid()));
            } else {
                Log.i("tag", "标签打印机未打印：" + order.getOid());
                List<Order.PrintOrder> printOrder = order.getPrintOrder();

                printedCount = 0;

                if (printOrder != null && printOrder.size() > 0) {
                    // Only the first print group is read, and each of its items prints as many
                    // labels as its own amount.
                    List<Order.UnPrintOrderBean> unPrintOrderBeans = printOrder.get(0).getUnPrintOrder();
                    for (int i = 0; i < unPrintOrderBeans.size(); i++) {
                        for (int x = 0; x < unPrintOrderBeans.get(i).getAmount(); x++) {
                            printLabel(order, unPrintOrderBeans.get(i));
                        }
                    }
                }
            }
        }catch (Exception e){
            // Failures are only logged, so a failing order is neither recorded nor reported.
            e.printStackTrace();
        }

    }
}
