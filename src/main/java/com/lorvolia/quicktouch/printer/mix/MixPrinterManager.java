/*
 * Singleton that prints each order in two stages: a receipt on a network printer over a socket on
 * port 9100, then one label per item unit on the USB label printer that MixBasePrinterServer
 * opened and handed in through the setters. printOrder checks PrintUtils records, kept under the
 * receipt printer's name and under the fixed key "Xprinter", to skip whichever stage is done, and
 * reports the order printed once both are recorded. Network printer faults are mirrored into
 * NetPrinterManager's parallel name and error lists and announced on EventBus.
 */
package com.lorvolia.quicktouch.printer.mix;

import android.text.TextUtils;
import android.util.Log;

import com.lorvolia.quicktouch.MoneyFormatter;
import com.lorvolia.quicktouch.bean.EventMessage;
import com.lorvolia.quicktouch.bean.Order;
import com.lorvolia.quicktouch.bean.Printer;
import com.lorvolia.quicktouch.bean.PrinterInfo;
import com.lorvolia.quicktouch.greendao.OrderDbManager;
import com.lorvolia.quicktouch.printer.base.BasePrinter;
import com.lorvolia.quicktouch.printer.net.NetPrinterManager;
import com.lorvolia.quicktouch.printer.net.ReceiptPrinter;
import com.lorvolia.quicktouch.printing.PrintUtils;
import com.lorvolia.quicktouch.util.DateFormatter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import net.posprinter.posprinterface.IMyBinder;
import net.posprinter.utils.DataForSendToPrinterTSC;
import net.posprinter.utils.PosPrinterDev;

import org.greenrobot.eventbus.EventBus;

import printer.core.PrinterInstance;

public class MixPrinterManager extends BasePrinter {

    private PosPrinterDev.ReturnMessage returnMessage;
    public IMyBinder binder;
    private PosPrinterDev devPrinter;
    private PrinterInfo printerInfo;
    /**
     * Counts successful label writes for the current order; reset to 0 before each label run and
     * compared with the order's amount in printLabel.
     */
    private int printedCount = 0;
    private PrinterInstance socketPrinter;
    /**
     * Copy of the first printer's IP, passed to reportPrintError; stays empty until
     * loadPrinterInfo gets a non-empty list.
     */
    private String printerIp = "";

    /**
     * The holder class is loaded on the first getInstance call, and JVM class initialisation
     * creates the instance exactly once.
     */
    private static class SingletonHolder {
        private static final MixPrinterManager instance = new MixPrinterManager();
    }

    public static MixPrinterManager getInstance() {
        return SingletonHolder.instance;
    }

    /**
     * Only the first printer is used; a null or empty list leaves printerInfo as it was, so it
     * stays null until a non-empty list arrives.
     */
    public void loadPrinterInfo(List<Printer> mPrinters) {
        if (mPrinters != null && mPrinters.size() > 0) {
            printerInfo = new PrinterInfo();
            //用来打印的打印机
            Printer printer = mPrinters.get(0);
            //打印机名称
            printerInfo.setPrinterName(printer.getPrintName());
            printerInfo.setPrinterIp(printer.getPrintIP());
            printerIp = printerInfo.getPrinterIp();
            //打印类型
            printerInfo.setType(printer.getPrintcouplet());
            //打印纸张大小
            printerInfo.setSize(printer.getPrintSize());
        }

    }

    /**
     * Builds TSC commands for one 40 x 25 mm label with a 3 mm gap: dish name and optional note,
     * serial number, table, unit price and pay time. Any exception, such as a serial number
     * shorter than 8 characters or a pay time that is not a number, is logged and yields null,
     * which printLabel treats as nothing to print.
     */
    private List<byte[]> buildLabelCommands(Order order, Order.UnPrintOrderBean unPrintBean) {
        try {
            int curHeight = 0;
            List<byte[]> list = new ArrayList<>();
            // 设置纸张大小（纸张宽度，纸张长度）单位mm
            list.add(DataForSendToPrinterTSC.sizeBymm(40, 25));
            // 设置缝隙（纸张间有间隙）单位mm
            list.add(DataForSendToPrinterTSC.gapBymm(3, 0));
            // 清除打印缓冲区
            list.add(DataForSendToPrinterTSC.cls());
            String content = unPrintBean.getDetailName();
            // A name like "Tea(no ice)" is split: the part before the first "(" prints at height
            // 0, and the rest, without the "(" and the final character, becomes the note "做法:no
            // ice".
            if (content.contains("(")) {
                list.add(DataForSendToPrinterTSC.text(5, curHeight, "TSS24.BF2", 0, 1, 1, content.substring(0, content.indexOf("("))));
                content = "做法:" + content.substring(content.indexOf("(") + 1, content.length() - 1);
                int lines = content.length() / 13;
                int remains = content.length() % 13;
                if (lines < 1) {
                    curHeight += 35;
                    list.add(DataForSendToPrinterTSC.text(5, curHeight, "TSS24.BF2", 0, 1, 1, content));
                } else if (remains == 0) {
                    curHeight += 35;
                    for (int j = 0; j < lines; j++) {
                        list.add(DataForSendToPrinterTSC.text(5, curHeight, "TSS24.BF2", 0, 1, 1, content.substring(j * 13, (j + 1) * 13)));
                        curHeight += 25;
                    }
                } else {
                    curHeight += 35;
                    for (int j = 0; j < lines; j++) {
                        list.add(DataForSendToPrinterTSC.text(5, curHeight, "TSS24.BF2", 0, 1, 1, content.substring(j * 13, (j + 1) * 13)));
                        curHeight += 25;
                    }
                    list.add(DataForSendToPrinterTSC.text(5, curHeight, "TSS24.BF2", 0, 1, 1, content.substring(lines * 13, content.length())));
                }
            } else {
                list.add(DataForSendToPrinterTSC.text(5, curHeight, "TSS24.BF2", 0, 1, 1, content));
            }
            // 后续内容从固定高度开始
            curHeight = 95;

            // Only the characters from index 8 onward of the serial number are printed.
            String serialNumber = String.valueOf(order.getSerialNumber());
            list.add(DataForSendToPrinterTSC.text(5, curHeight, "TSS24.BF2", 0, 1, 1, "流水号：" + serialNumber.substring(8, serialNumber.length())));

            curHeight += 25;
            // The desk value "WMQRCode" marks a takeaway order and is printed as an empty table
            // instead of the raw value.
            if (order.getDesk().equals("WMQRCode")) {
                list.add(DataForSendToPrinterTSC.text(5, curHeight, "TSS24.BF2", 0, 1, 1, "桌号：" + "空（外卖）"));
            } else {
                list.add(DataForSendToPrinterTSC.text(5, curHeight, "TSS24.BF2", 0, 1, 1, "桌号：" + order.getDesk()));
            }

            curHeight += 25;
            list.add(DataForSendToPrinterTSC.text(5, curHeight, "TSS24.BF2", 0, 1, 1, "单价：" + MoneyFormatter.format(unPrintBean.getPrice() + "")));
            curHeight += 25;
            // Pay time arrives as "/Date(n)/"; stripping the wrapper leaves the epoch milliseconds
            // for Long.valueOf, so "/Date(123)/" becomes 123.
            String time = order.getPayTime().replace("/Date(", "");
            time = time.replace(")/", "");
            list.add(DataForSendToPrinterTSC.text(5, curHeight, "TSS24.BF2", 0, 1, 1, "时间：" + DateFormatter.formatDateTime(new Date(Long.valueOf(time)))));
            // One copy per call; printOrder calls this once for each unit of each item.
            list.add(DataForSendToPrinterTSC.print(1));
            list.add(DataForSendToPrinterTSC.sound(3, 200));
            return list;
        } catch (Exception e) {
            e.printStackTrace();
            Log.i("tag", "异常：" + e.toString());
            return null;
        }
    }


    /**
     * Called by MixBasePrinterServer.connectPrinter after a successful USB open, together with the
     * two setters below.
     */
    public void setBinder(IMyBinder binder) {
        this.binder = binder;
    }

    public void setReturnMessage(PosPrinterDev.ReturnMessage returnMessage) {
        this.returnMessage = returnMessage;
    }


    public void setPrinterDev(PosPrinterDev printerDev) {
        this.devPrinter = printerDev;
    }

    /**
     * Closes the socket printer that printNet stored in printerInfo, if any; called from
     * MixBasePrinterServer.onDestroy.
     */
    public void closeNetPrinter() {
        if (printerInfo == null || printerInfo.getInstance() == null) return;
        printerInfo.getInstance().close();
    }

    /**
     * Writes the commands in order, then judges success by returnMessage, which after the loop
     * holds the result of the last write.
     */
    private void printLabel(Order order, Order.UnPrintOrderBean unPrintBean) {
        List<byte[]> cmdList = buildLabelCommands(order, unPrintBean);
        if (cmdList == null || cmdList.size() <= 0) {
            return;
        }
        for (int i = 0; i < cmdList.size(); i++) {
            if (devPrinter != null) {
                returnMessage = devPrinter.Write(cmdList.get(i));
            }
        }
        if (returnMessage.GetErrorCode().equals(PosPrinterDev.ErrorCode.WriteDataSuccess)) {
            printedCount++;
            // Example: items with amounts 2 and 1 on an order whose amount is 3 reach 3 after the
            // third successful label, and only then is the Xprinter record stored, written to the
            // database and reported.
            if (printedCount == order.getAmount()) {
                PrintUtils.addOrder("Xprinter", order.getOid());
                //本地数据库保存Xprinter打印记录
                OrderDbManager.getInstance().insertOrderRecord(order.getOid(), "Xprinter");
                reportOrderPrinted(String.valueOf(order.getOid()));
            }
        } else {
            Log.i("print", "标签打印失败");
        }
    }

    /**
     * 打印订单小票
     *
     * @param order     订单
     * @param printName 打印机名称
     * @return 打印结果
     */
    private int printNet(Order order, String printName) {
        Log.i("print", "执行网口打印");
        // Returns 0 without connecting when this order is already recorded for the printer, which
        // printOrder counts as success.
        if (PrintUtils.containsOrder(printName, order.getOid())) {
            return 0;
        }
        // A new socket connection to the configured IP on port 9100 is opened for each order and
        // closed before each return below.
        socketPrinter = PrinterInstance.getWifiInstance(printerInfo.getPrinterIp(), 9100, null);
        socketPrinter.openConnection();
        int state = socketPrinter.getCurrentStatus();

        // A non-zero status becomes a message stored for the printer: an existing name in
        // NetPrinterManager's name list has the error entry at the same index updated, a new name
        // gets a name and a Printer entry appended, so both lists must keep the same length and
        // order.
        if (state != 0) {
            String result;
            if (state == -1) {
                result = "接收数据失败";
            } else if (state == -2) {
                result = "打印机缺纸";
            } else if (state == -3) {
                result = "打印机纸将尽";
            } else if (state == -4) {
                result = "打印机开盖";
            } else if (state == -5) {
                result = "发送数据失败";
            } else {
                result = "未知错误";
            }
            if (NetPrinterManager.getInstance().getConnectedPrinterNames().contains(printerInfo.getPrinterName())) {
                int index = NetPrinterManager.getInstance().getConnectedPrinterNames().indexOf(printerInfo.getPrinterName());
                NetPrinterManager.getInstance().getErrorPrinters().get(index).setRemark(result);
            } else {
                NetPrinterManager.getInstance().getConnectedPrinterNames().add(printerInfo.getPrinterName());
                NetPrinterManager.getInstance().getErrorPrinters().add(new Printer(printerInfo.getPrinterName(), printerInfo.getPrinterIp(), result));
            }
            EventBus.getDefault().post(new EventMessage("quicktouch.print.connect.error"));
            socketPrinter.close();
            return -1;
        }

        // Once the printer answers with status 0, any earlier error entry for printName is removed
        // from both lists and the error event is posted again.
        if (NetPrinterManager.getInstance().getConnectedPrinterNames().contains(printName)) {
            int index = NetPrinterManager.getInstance().getConnectedPrinterNames().indexOf(printName);
            NetPrinterManager.getInstance().getErrorPrinters().remove(index);
            NetPrinterManager.getInstance().getConnectedPrinterNames().remove(printName);
            EventBus.getDefault().post(new EventMessage("quicktouch.print.connect.error"));
        }

        // Only the first print group's items go on the receipt.
        List<Order.UnPrintOrderBean> unPrintOrderBeans = order.getPrintOrder().get(0).getUnPrintOrder();
        // Stored so closeNetPrinter can close it; ReceiptPrinter receives it inside printerInfo.
        printerInfo.setInstance(socketPrinter);

        int ret = ReceiptPrinter.printOrderReceipt(printerInfo, printerInfo.getSize(), order, unPrintOrderBeans);
        socketPrinter.close();
        return ret;
    }

    /**
     * Uses only the first print group. If the receipt is already recorded for its printer, only
     * labels or the final report remain; otherwise the receipt prints first and labels follow only
     * when printNet returns 0, -2 or -5, while any other result goes to reportPrintError with no
     * labels. Exceptions are printed and swallowed.
     */
    @Override
    protected void printOrder(Order order) {
        try {
            List<Order.PrintOrder> mPrintOrderList = order.getPrintOrder();
            if (mPrintOrderList == null || mPrintOrderList.size() <= 0) {
                return;
            }
            String printName = mPrintOrderList.get(0).getPrintName();
            if (TextUtils.isEmpty(printName)) {
                return;
            }

            // Both records present means the order was fully printed before, so only the status
            // report is sent.
            if (PrintUtils.containsOrder(printName, order.getOid())) {
                //订单是否已经在该打印机整单打印
                if (PrintUtils.containsOrder("Xprinter", order.getOid())) {
                    Log.i("mix", "网口+标签已打印，直接更改状态");
                    reportOrderPrinted(String.valueOf(order.getOid()));
                } else {
                    //订单详情打印完成标记
                    this.printedCount = 0;
                    List<Order.UnPrintOrderBean> unPrintBeans = mPrintOrderList.get(0).getUnPrintOrder();
                    for (int j = 0; j < unPrintBeans.size(); j++) {
                        // Each item is printed amount times, one label per unit.
                        for (int k = 0; k < unPrintBeans.get(j).getAmount(); k++) {
                            //单张打印
                            printLabel(order, unPrintBeans.get(j));
                        }
                    }
                }
            } else {
                List<Order.UnPrintOrderBean> unPrintBeans = mPrintOrderList.get(0).getUnPrintOrder();
                // An empty item list skips both the receipt and the labels, with no report.
                if (unPrintBeans.size() > 0) {
                    int feedback = printNet(order, printName);
                    // These three return codes all count as a printed receipt, which is recorded
                    // under printName before labels start.
                    if (feedback == 0 || feedback == -2 || feedback == -5) {
                        Log.i("print", "网口打印成功");
                        recordPrinted(printName, order.getOid());
                        if (PrintUtils.containsOrder("Xprinter", order.getOid())) {
                            Log.i("mix", "网口+标签已打印，直接更改状态");
                            reportOrderPrinted(String.valueOf(order.getOid()));
                        } else {
                            //订单详情打印完成标记
                            this.printedCount = 0;
                            for (int j = 0; j < unPrintBeans.size(); j++) {
                                for (int k = 0; k < unPrintBeans.get(j).getAmount(); k++) {
                                    //单张打印
                                    printLabel(order, unPrintBeans.get(j));
                                }
                            }
                        }
                    } else {
                        Log.i("print", "网口打印失败");
                        reportPrintError(feedback, order.getOid(), printName, printerIp);
                    }
                }


            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
