/*
 * Singleton that prints orders on Bluetooth receipt printers. printOrder walks an order's
 * per-printer parts and skips any part whose printer is unknown, that has no items, or that this
 * printer already printed. For each job it opens a fresh connection through connectPrinter, calls
 * the ReceiptPrinter method chosen by the printer's copy type, and closes the connection.
 * Successes are recorded per printer, or per dish in item-by-item mode, and failures are reported.
 * The server is told the order is printed once every participating printer has recorded it.
 */
package com.lorvolia.quicktouch.printer.bluetooch;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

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

public class BluetoothPrinter extends BasePrinter {
    private Context context;
    /**
     * Kept in step with failedPrinters: index i of one list matches index i of the other.
     * connectPrinter updates both, and clearFailures empties both.
     */
    private List<String> failedNames = new ArrayList<String>();
    private List<Printer> failedPrinters = new ArrayList<Printer>();
    /**
     * Printer name to settings. setPrinters replaces it, and an order part whose printer name is
     * absent here is never printed.
     */
    private Map<String, PrinterInfo> printers = new HashMap<>();
    /**
     * The connection currently in use. It is a field so that the catch in printOrder can close it.
     */
    PrinterInstance socket;

    /**
     * InstanceHolder is loaded on the first call, which is when the single instance is created.
     */
    public static BluetoothPrinter getInstance() {
        return BluetoothPrinter.InstanceHolder.instance;
    }

    public void setPrinters(Map<String, PrinterInfo> printerInfos) {
        this.printers = printerInfos;
    }

    public void closeConnections() {
        try {
            // Closes every connection that connectPrinter stored on a PrinterInfo. Entries without
            // one are skipped, and any exception ends the loop and is only printed.
            if (printers.size() > 0) {
                for (String s : printers.keySet()) {
                    if (Objects.requireNonNull(printers.get(s)).getInstance() != null) {
                        Objects.requireNonNull(printers.get(s)).getInstance().close();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    //设置上下文
    public void setContext(Context context) {
        this.context = context;
    }

    public void clearFailures() {
        this.failedPrinters.clear();
        this.failedNames.clear();
    }

    //执行打印工作
    @Override
    protected void printOrder(Order order) {
        try {
            // Any connection failure stops the whole-order report. A part naming a printer absent
            // from the map sets hasMissingPrinter.
            boolean hasConnectError = false;
            boolean hasMissingPrinter = false;
            // The names of printers that took part in this call. After the loop, each one must
            // have the order recorded before the server is told.
            Map<String, Boolean> printed = new HashMap<String, Boolean>();//参与打印的打印机名称
            //解析操作
            List<Order.PrintOrder> printOrders = order.getPrintOrder();
            if (printOrders.size() > 0) {
                for (int i = 0; i < printOrders.size(); i++) {
                    String printName = printOrders.get(i).getPrintName();
                    Log.i("bluetooth", "执行的打印机名：" + printName);
                    // Set even when the map is empty, so with no printers configured every named
                    // part counts as missing.
                    if (!TextUtils.isEmpty(printName) && !printers.containsKey(printName)) {
                        hasMissingPrinter = true;
                    }
                    if (!TextUtils.isEmpty(printName) && printers.size() != 0) {
                        if (printers.containsKey(printName)) {
                            PrinterInfo info = printers.get(printName);
                            if (info != null) {
                                String ip = info.getPrinterIp();
                                int size = info.getSize();
                                int type = info.getType();//打印联数
                                List<Order.UnPrintOrderBean> unPrintOrder = printOrders.get(i).getUnPrintOrder();

                                //没有需打印的菜品
                                if (unPrintOrder == null || unPrintOrder.size() == 0) {
                                    Log.i("bluetooth", "执行的打印机名菜品数为0");
                                    continue;
                                }

                                //当前打印机订单已打印
                                if (PrintUtils.containsOrder(printName, order.getOid())) {
                                    Log.i("bluetooth", printName + "已打印订单：" + order.getOid());
                                    continue;
                                }

                                //将名称加入打印名称集合 用于记录整单打印状态
                                printed.put(printName, true);

                                if (type == 1) {
                                    //一联单打印
                                    if (MoneyFormatter.eachPrint && !"WMQRCode".equals(order.getDesk())) {
                                        int oid = order.getOid();
                                        boolean itemsPrinted = true;
                                        for (int j = 0; j < unPrintOrder.size(); j++) {
                                            int did = unPrintOrder.get(j).getDid();
                                            // A dish already recorded for this printer and order
                                            // is skipped, so a retry prints only the dishes still
                                            // missing.
                                            if (PrintUtils.containsDish(printName, oid, did)) {
                                                continue;
                                            }
                                            // The stored address ip picks the remote Bluetooth
                                            // device.
                                            socket = PrinterInstance.getBluetoothInstance(BluetoothAdapter.getDefaultAdapter().getRemoteDevice(ip), null);

                                            if (connectPrinter(socket, info)) {
                                                //打印
                                                int resultCode = ReceiptPrinter.printSingleItemReceipt(info, context, size, order, unPrintOrder.get(j));

                                                //关闭当前打印机连接
                                                socket.close();

                                                //打印失败
                                                if (!(resultCode == 0 || resultCode == -2 || resultCode == -5)) {
                                                    Log.i("printer", printName + "打印失败:" + oid);
                                                    reportPrintError(resultCode, order.getOid(), printName, ip);
                                                    itemsPrinted = false;
                                                } else {
                                                    //打印成功 记录
                                                    if (!PrintUtils.printerDishes.containsKey(printName)) {//没有这个打印机名称
                                                        List<Integer> dids = new ArrayList<>();
                                                        dids.add(did);
                                                        HashMap<Integer, List<Integer>> hashMap = new HashMap<>();
                                                        hashMap.put(oid, dids);
                                                        PrintUtils.printerDishes.put(printName, hashMap);
                                                    } else {
                                                        if (!PrintUtils.containsDishKey(printName, oid)) {
                                                            List<Integer> dids = new ArrayList<>();
                                                            dids.add(did);
                                                            PrintUtils.printerDishes.get(printName).put(oid, dids);
                                                        } else {
                                                            PrintUtils.printerDishes.get(printName).get(oid).add(did);
                                                        }
                                                    }
                                                    // The dish is also persisted, alongside the
                                                    // in-memory map.
                                                    OrderDbManager.getInstance().insertOrderRecordByOne(oid, did, printName);
                                                }
                                            } else {
                                                //连接失败
                                                hasConnectError = true;
                                                // The loop carries on, so each remaining dish tries
                                                // a new connection.
                                                itemsPrinted = false;
                                            }
                                        }
                                        //当前打印机的菜品全部打印完成
                                        if (itemsPrinted) {
                                            // Reached only when no dish failed. The order-level
                                            // record then marks this printer as done for the
                                            // order.
                                            recordPrinted(printName, order.getOid());
                                        }
                                    } else {
                                        //执行普通一联单打印
                                        Log.i("bluetooth", printName + "开始执行打印订单：" + order.getOid());
                                        socket = PrinterInstance.getBluetoothInstance(BluetoothAdapter.getDefaultAdapter().getRemoteDevice(ip), null);

                                        if (connectPrinter(socket, info)) {
                                            Log.i("bluetooth", printName + "状态正常");
                                            //打印
                                            int code = ReceiptPrinter.printSelfOrderReceipt(info, context, size, order, unPrintOrder);

                                            //关闭当前打印机IO连接
                                            socket.close();

                                            //打印上报
                                            reportResult(code, printName, ip, order.getOid());
                                        } else {
                                            //连接失败
                                            hasConnectError = true;
                                        }
                                    }
                                } else if (type == 3) {
                                    socket = PrinterInstance.getBluetoothInstance(BluetoothAdapter.getDefaultAdapter().getRemoteDevice(ip), null);

                                    if (connectPrinter(socket, info)) {
                                        //打印
                                        int code = ReceiptPrinter.printOrderReceipt(info, size, order, unPrintOrder);

                                        //关闭连接
                                        socket.close();
                                        reportResult(code, printName, ip, order.getOid());//记录结果
                                    } else {
                                        //连接失败
                                        hasConnectError = true;
                                    }
                                } else {
                                    socket = PrinterInstance.getBluetoothInstance(BluetoothAdapter.getDefaultAdapter().getRemoteDevice(ip), null);

                                    if (connectPrinter(socket, info)) {
                                        //打印
                                        int code = ReceiptPrinter.printBothCopies(info, context, size, order, unPrintOrder);

                                        //关闭连接
                                        socket.close();
                                        reportResult(code, printName, ip, order.getOid());//记录结果
                                    } else {
                                        //连接失败
                                        hasConnectError = true;
                                    }
                                }
                            }

                        }
                    }
                }
            }

            //是因为连接不上原因跳出，需要重新打印
            if (hasConnectError) {
                // The order is not reported, so the next poll returns it again. Printers that
                // already succeeded skip it through containsOrder.
                return;
            }

            //确保所有全部打印成功
            boolean isPrintSuccess = printed.size() > 0 || !hasMissingPrinter;
            // If a named printer is not in the map and no printer took part, the order is not
            // reported as printed.
            for (String name : printed.keySet()) {
                // Example: printed holds A and B, but only A has the order recorded, so nothing is
                // reported and the order is retried on the next poll.
                if (!PrintUtils.containsOrder(name, order.getOid())) {
                    isPrintSuccess = false;
                    break;
                }
            }
            //所有打印机都打印成功
            if (isPrintSuccess) {
                //通知服务器都打印了
                reportOrderPrinted(String.valueOf(order.getOid()));
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (socket != null) {
                // Closes the most recently opened connection, which may still be open if the print
                // threw.
                socket.close();
            }
        }
    }

    private void reportResult(int code, String printName, String ip, int orderId) {
        // 0, -2 and -5 are treated as a finished print. Any other code is sent to the server with
        // its text from errorMessage.
        if (code == 0 || code == -2 || code == -5) {
            recordPrinted(printName, orderId);
        } else {
            reportPrintError(code, orderId, printName, ip);
        }
    }

    /**
     * 连接打印机
     */
    private boolean connectPrinter(PrinterInstance p, PrinterInfo info) {
        if (p != null) {
            // The connection is opened before the status is read. A status of 0 means the printer
            // is ready.
            p.openConnection();

            //获取连接状态
            int state = p.getCurrentStatus();
            Log.i("bluetooth", "蓝牙打印机状态：" + state);
            if (state == 0) {
                // The connection is stored on the PrinterInfo so that closeConnections can reach
                // it later.
                info.setInstance(p);

                if (failedNames.contains(info.getPrinterName())) {
                    // The index is taken before the name is removed, so both lists drop the same
                    // position. The event tells listeners that this printer has recovered.
                    failedPrinters.remove(failedNames.indexOf(info.getPrinterName()));
                    failedNames.remove(info.getPrinterName());
                    //通知
                    EventBus.getDefault().post(new EventMessage("quicktouch.print.connect.error"));
                }
                return true;
            } else {
                // Any non-zero status closes the connection and records the failure. A status
                // outside -1 to -5 leaves the remark empty.
                p.close();
                String errStr = "";
                if (state == -1) {
                    errStr = "接收数据失败";
                } else if (state == -2) {
                    errStr = "打印机缺纸";
                } else if (state == -3) {
                    errStr = "打印机纸将尽";
                } else if (state == -4) {
                    errStr = "打印机开盖";
                } else if (state == -5) {
                    errStr = "发送数据失败";
                }

                if (failedNames.contains(info.getPrinterName())) {
                    // A printer already in the list gets its remark updated instead of a second
                    // entry.
                    failedPrinters.get(failedNames.indexOf(info.getPrinterName())).setRemark(errStr);
                } else {
                    failedNames.add(info.getPrinterName());
                    failedPrinters.add(new Printer(info.getPrinterName(), info.getPrinterIp(), errStr));
                }
                //通知
                EventBus.getDefault().post(new EventMessage("quicktouch.print.connect.error"));
            }
            return false;
        }
        // A null connection returns false without recording a failure or posting an event.
        return false;
    }

    private static class InstanceHolder {
        private static final BluetoothPrinter instance = new BluetoothPrinter();
    }
}
