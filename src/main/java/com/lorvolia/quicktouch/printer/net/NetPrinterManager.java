/*
 * Singleton that prints one order on its network printers over port 9100 and tracks which printers
 * are failing. printOrder walks the order's per-printer groups and looks each printer up in the
 * map set by setPrinterInfos. For each ticket it opens a fresh connection, checks the printer with
 * checkConnection, and prints a ticket chosen by the printer type. Progress is recorded per
 * printer, and per dish, in PrintUtils and the order database. The order is reported as printed
 * only once every printer it used holds it. connectedPrinterNames and errorPrinters are parallel
 * lists of the currently failing printers, kept in step by index.
 */
package com.lorvolia.quicktouch.printer.net;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.lorvolia.quicktouch.MoneyFormatter;
import com.lorvolia.quicktouch.bean.EventMessage;
import com.lorvolia.quicktouch.bean.Order;
import com.lorvolia.quicktouch.bean.Printer;
import com.lorvolia.quicktouch.bean.PrinterInfo;
import com.lorvolia.quicktouch.greendao.OrderDbManager;
import com.lorvolia.quicktouch.printer.base.BasePrinter;
import com.lorvolia.quicktouch.printing.PrintUtils;
import printer.core.PrinterInstance;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

public class NetPrinterManager extends BasePrinter {
    /**
     * The instance is created once, when the holder class is first loaded on the first call.
     */
    public static NetPrinterManager getInstance(){
        return NetPrinterManager.InstanceHolder.instance;
    }

    private static class InstanceHolder {
        private static final NetPrinterManager instance = new NetPrinterManager();
    }
    private Context context;
    /**
     * Connection for the ticket currently printing. It is reassigned for each ticket and closed by
     * the catch block in printOrder if printing throws.
     */
    PrinterInstance connection;
    //连接不上的打印机名称
    private List<String> connectedPrinterNames = new ArrayList<>();
    //打印异常的打印机列表
    private List<Printer> errorPrinters = new ArrayList<>();
    //打印机名称对应的打印机信息
    private Map<String, PrinterInfo> printerInfos = new HashMap<>();

    /**
     * Stores the caller's map object itself, so later changes the caller makes to it are seen
     * here.
     */
    public void setPrinterInfos(Map<String, PrinterInfo> printerInfos){
        this.printerInfos = printerInfos;
    }

    /**
     * 断开所有打印机的连接
     *
     */
    public void disconnectAll() {
        // Closes the last connection that checkConnection stored on each PrinterInfo. Any
        // exception, including one from a null map value, stops the loop and is only printed.
        try {
            if (printerInfos.size() > 0) {
                for (String key : printerInfos.keySet()) {
                    if (Objects.requireNonNull(printerInfos.get(key)).getInstance() != null) {
                        Objects.requireNonNull(printerInfos.get(key)).getInstance().close();
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the list itself. The name at index i belongs to the errorPrinters entry at the same
     * index.
     */
    public List<String> getConnectedPrinterNames() {
        return connectedPrinterNames;
    }

    public List<Printer> getErrorPrinters() {
        return errorPrinters;
    }
    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * Both parallel lists are cleared together so their indices stay matched.
     */
    public void clearErrors() {
        errorPrinters.clear();
        connectedPrinterNames.clear();
    }

    @Override
    protected void printOrder(Order order) {

        // fail is shared by all printers of the order. A failed connection, or a failed per-dish
        // print, on any printer makes the method return before the order status is checked. It
        // also stops later per-dish printers from marking the whole order as printed.
        try {
            boolean fail = false;
            Map<String, Boolean> prints = new HashMap<>();
            List<Order.PrintOrder> printers = order.getPrintOrder();
            if (printers.size() > 0) {
                //遍历打印机
                for (int i = 0; i < printers.size(); i++) {
                    String printerName = printers.get(i).getPrintName();
                    Log.i("netprint", "执行的打印机名：" + printerName);
                    // Printer names missing from the configured map, such as printers without
                    // isWifi "1" in initPrinters, are skipped and never enter prints.
                    if (TextUtils.isEmpty(printerName) || printerInfos.size() == 0 || !printerInfos.containsKey(printerName)) {
                        continue;
                    }
                    PrinterInfo printerInfo = printerInfos.get(printerName);
                    if (printerInfo == null){
                        continue;
                    }
                    String printerIp = printerInfo.getPrinterIp();
                    int size = printerInfo.getSize();
                    int type = printerInfo.getType();
                    List<Order.UnPrintOrderBean> unPrintOrderBeans = printers.get(i).getUnPrintOrder();
                    if (unPrintOrderBeans != null && unPrintOrderBeans.size() != 0) {
                        //判断该订单是否已经在该台打印机打印过
                        if (PrintUtils.containsOrder(printerName, order.getOid())) {
                            Log.i("netprint", printerName + "已打印订单：" + order.getOid());
                            continue;
                        }
                        // Records that this printer takes part in the order. The final check
                        // requires each such printer to hold the order in PrintUtils.
                        prints.put(printerName, true);
                        // Type 1 goes to the kitchen-ticket paths, type 3 goes to
                        // printOrderReceipt, and every other value goes to printDualCopies.
                        if (type == 1) {
                            //是否开启 厨房模式
                            int oid = order.getOid();
                            // With eachPrint on and a desk other than "WMQRCode", each dish gets
                            // its own ticket and its own connection. Dishes already recorded for
                            // this printer and order are skipped, so a later call reprints only
                            // the dishes that failed.
                            if (MoneyFormatter.eachPrint&& !"WMQRCode".equals(order.getDesk())) {
                                for (int j = 0; j < unPrintOrderBeans.size(); j++) {
                                    int did = unPrintOrderBeans.get(j).getDid();
                                    if (!PrintUtils.containsDish(printerName, oid, did)) {
                                        connection = PrinterInstance.getWifiInstance(printerIp, 9100, null);
                                        if (checkConnection(connection, printerInfo)){
                                            int code = ReceiptPrinter.printSingleItemTicket(printerInfo, context, size, order, unPrintOrderBeans.get(j));
                                            connection.close();
                                            //记录已经打印过的菜品
                                            if (code == 0 || code == -2 || code == -5) {
                                                Log.i("netprint", "oid:" + order.getOid() + ",foodname:" + unPrintOrderBeans.get(j).getDetailName() + "，did:" + did + " 已打印");
                                                // printerDishes maps printer name, then order id, to
                                                // printed dish ids. The branches below create
                                                // whichever level is missing before adding did. For
                                                // example, the first dish 7 of order 42 on a new
                                                // printer yields {name: {42: [7]}}.
                                                if (PrintUtils.printerDishes.containsKey(printerName)) {
                                                    if (!PrintUtils.containsOrder(printerName, oid)) {
                                                        List<Integer> ids = new ArrayList<>();
                                                        ids.add(did);
                                                        PrintUtils.printerDishes.get(printerName).put(oid, ids);
                                                        Log.i("netprint", "oid:" + order.getOid() + ",foodname:" + unPrintOrderBeans.get(j).getDetailName() + "，did:" + did + " 已添加至map");
                                                    } else {
                                                        PrintUtils.printerDishes.get(printerName).get(oid).add(did);
                                                        Log.i("netprint", "oid:" + order.getOid() + ",foodname:" + unPrintOrderBeans.get(j).getDetailName() + "，did:" + did + " 已添加至map");
                                                    }
                                                } else {
                                                    List<Integer> ids = new ArrayList<>();
                                                    ids.add(did);
                                                    Map<Integer, List<Integer>> dids = new HashMap<>();
                                                    dids.put(oid, ids);
                                                    PrintUtils.printerDishes.put(printerName, dids);
                                                    Log.i("netprint", "oid:" + order.getOid() + ",foodname:" + unPrintOrderBeans.get(j).getDetailName() + "，did:" + did + " 已添加至map");
                                                }
                                                //记录已打印的菜品信息
                                                OrderDbManager.getInstance().insertOrderRecordByOne(oid, did, printerName);
                                            } else {
                                                // The dish stays unrecorded in printerDishes, so a
                                                // later call prints it again.
                                                fail = true;
                                                Log.i("netprint", "oid:" + order.getOid() + ",foodname:" + unPrintOrderBeans.get(j).getDetailName() + "，did:" + did + " 打印失败");
                                                Log.i("netprint", printerName + "打印失败:" + oid);
                                                reportPrintError(code, order.getOid(), printerName, printerIp);
                                            }
                                        } else {
                                            fail = true;
                                            Log.i("netprint", printerName + "连接失败:" + oid);
                                        }
                                    }else {
                                        Log.i("netprint", "oid:" + order.getOid() + ",foodname:" + unPrintOrderBeans.get(j).getDetailName() + "，did:" + did + " 已打印");
                                    }
                                }
                                // The whole order is marked for this printer only when nothing has
                                // failed so far in this call, including on earlier printers.
                                if (!fail){
                                    Log.i("netprint", "一菜一单  厨房联 oid:" + order.getOid() + "全部打印,添加订单map");
                                    recordPrinted(printerName, order.getOid());
                                }
                            } else {
                                Log.i("netprint", printerName + "开始执行打印订单：" + order.getOid());
                                connection = PrinterInstance.getWifiInstance(printerIp, 9100, null);
                                if (checkConnection(connection, printerInfo)) {
                                    Log.i("netprint", printerName + "状态正常");
                                    int code = ReceiptPrinter.printSelfOrderTicket(printerInfo, context, size, order, unPrintOrderBeans);
                                    connection.close();
                                    // A print error leaves fail unset but also leaves the order
                                    // unrecorded for this printer.
                                    handlePrintResult(code, printerName, printerIp, order.getOid());
                                }else {
                                    fail = true;
                                }
                            }
                        } else if (type == 3) {
                            connection = PrinterInstance.getWifiInstance(printerIp, 9100, null);
                            if (checkConnection(connection, printerInfo)) {
                                int code = ReceiptPrinter.printOrderReceipt(printerInfo, size, order, unPrintOrderBeans);
                                connection.close();
                                handlePrintResult(code, printerName, printerIp, order.getOid());
                            }else {
                                fail = true;
                            }
                        } else {
                            connection = PrinterInstance.getWifiInstance(printerIp, 9100, null);
                            if (checkConnection(connection, printerInfo)){
                                int code = ReceiptPrinter.printDualCopies(printerInfo, context, size, order, unPrintOrderBeans);
                                connection.close();
                                handlePrintResult(code, printerName, printerIp, order.getOid());
                            }else {
                                fail = true;
                            }
                        }
                    }else {
                        Log.i("netprint", "执行的打印机名菜品数为0");
                    }
                }
            }
            // Returning here skips the status report. Printers that succeeded have already
            // recorded the order, so a later call skips them at the containsOrder check.
            if (fail) {
                Log.i("netprint", "打印机状态异常");
                return;
            }
            if (prints.size() > 0) {
                Log.i("netprint", "map:" + JSON.toJSONString(prints));
                boolean allTemp = true;
                // For example, printers A and B both succeed: both hold the order and
                // reportOrderPrinted runs. If B returns -1, only A holds the order, allTemp
                // becomes false and the status is left unchanged.
                for (String key : prints.keySet()) {
                    if (!PrintUtils.containsOrder(key, order.getOid())) {
                        allTemp = false;
                        break;
                    }
                }
                if (allTemp) {
                    Log.i("netprint", "oid:" + order.getOid() + "全部打印,更改状态");
                    //更新订单打印状态
                    reportOrderPrinted(String.valueOf(order.getOid()));
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
            // Only the most recent connection is closed; earlier tickets closed theirs right after
            // printing.
            if (connection != null) {
                connection.close();
            }
        }
    }

    /**
     * Codes 0, -2 and -5 mark the order as printed on this printer. Any other code is passed to
     * reportPrintError with the order id, name and IP.
     */
    private void handlePrintResult(int code, String printerName, String printerIp, int oid) {
        if (code == 0 || code == -2 || code == -5) {
            recordPrinted(printerName, oid);
        } else {
            reportPrintError(code, oid, printerName, printerIp);
        }
    }

    /**
     * Opens the connection and reads its status, where 0 means ready. A ready connection is stored
     * on the PrinterInfo for disconnectAll, and the printer leaves the error lists. Any other
     * status closes the connection and adds or updates the printer's error entry, with a reason
     * matched to the code or an empty one for codes not listed. Recovery and failure both post the
     * connect-error event, so listeners can reread getErrorPrinters.
     */
    private boolean checkConnection(PrinterInstance connection, PrinterInfo printerInfo) {
        if (connection == null) {
            return false;
        }
        connection.openConnection();
        int cod = connection.getCurrentStatus();
        if (cod == 0) {
            printerInfo.setInstance(connection);
            if (connectedPrinterNames.contains(printerInfo.getPrinterName())) {
                // The index must be read before the name is removed, and remove(int) drops the
                // error entry by position. For example, with names [A, B] and errors [eA, eB], B
                // recovering removes index 1 from both lists, leaving [A] and [eA].
                errorPrinters.remove(connectedPrinterNames.indexOf(printerInfo.getPrinterName()));
                connectedPrinterNames.remove(printerInfo.getPrinterName());
                EventBus.getDefault().post(new EventMessage("quicktouch.print.connect.error"));
            }
            return true;
        } else {
            connection.close();
        }
        String reason = "";
        if (cod == -1) {
            reason = "接收数据失败";
        } else if (cod == -2) {
            reason = "打印机缺纸";
        } else if (cod == -3) {
            reason = "打印机纸将尽";
        } else if (cod == -4) {
            reason = "打印机开盖";
        } else if (cod == -5) {
            reason = "发送数据失败";
        }

        // A printer that is already listed only has its remark updated, so it appears once however
        // many checks fail.
        if (connectedPrinterNames.contains(printerInfo.getPrinterName())) {
            errorPrinters.get(connectedPrinterNames.indexOf(printerInfo.getPrinterName())).setRemark(reason);
        } else {
            connectedPrinterNames.add(printerInfo.getPrinterName());
            errorPrinters.add(new Printer(printerInfo.getPrinterName(), printerInfo.getPrinterIp(), reason));
        }
        EventBus.getDefault().post(new EventMessage("quicktouch.print.connect.error"));
        return false;
    }

}
