/*
 * Holds a batch of server orders and prints it on the app's shared executor, leaving the per-order
 * printing to subclasses. startPrinting binds the JSON array to Order beans in orders, raises both
 * the global and the instance printing flags, and queues a PrintOrdersTask that calls printOrder
 * for each order and lowers the flags at the end. Subclasses call recordPrinted when a printer
 * finishes an order, reportPrintError when a print fails, and reportOrderPrinted once the whole
 * order is done. The two reporting methods share one request-parameter map.
 */
package com.lorvolia.quicktouch.printer.base;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.lorvolia.quicktouch.MyApplication;
import com.lorvolia.quicktouch.bean.Order;
import com.lorvolia.quicktouch.bean.PrintErrorRecord;
import com.lorvolia.quicktouch.constants.ApiUrls;
import com.lorvolia.quicktouch.greendao.OrderDbManager;
import com.lorvolia.quicktouch.http.Http;
import com.lorvolia.quicktouch.printing.AppExecutor;
import com.lorvolia.quicktouch.printing.PrintUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class BasePrinter {
    /**
     * The batch being printed. Each startPrinting call replaces it, and PrintOrdersTask reads it
     * from the worker thread.
     */
    public List<Order> orders = new ArrayList<>();
    /**
     * 是否在进行打印
     */
    public boolean printing = false;
    /**
     * Shared by reportOrderPrinted and reportPrintError. Each clears it first so that keys from
     * the other call do not end up in its request.
     */
    private Map<String, String> requestParams = new HashMap<>();

    /**
     * 开始执行网络打印
     */
    public void startPrinting(JSONArray orders) {
        try {
            // Round-trips through a JSON string to bind the untyped array to Order beans. A parse
            // error goes to the catch, which lowers the flags so that a later poll can start
            // again.
            this.orders = JSON.parseArray(orders.toJSONString(), Order.class);
            Log.i("netprint", "开始打印执行，修改正在打印状态为true");
            // Both flags are raised before the task is queued.
            // BluetoothBasePrinterServer.printOrders checks the instance flag, so a poll that
            // answers meanwhile does not start a second batch over the same printer.
            MyApplication.isPrinting = true;
            this.printing = true;
            // When the executor is shut down the batch is dropped. The flags are reset so the next
            // poll offers the orders again.
            if (!AppExecutor.getInstance().isShutdown()) {
                AppExecutor.getInstance().getExecutor().execute(new PrintOrdersTask(BasePrinter.this));
            }else {
                MyApplication.isPrinting = false;
                printing = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            MyApplication.isPrinting = false;
            printing = false;
        }
    }

    /**
     * 打印数据的抽象方法
     */
    protected abstract void printOrder(Order order);

    /**
     * 通知服务器本地已经打印了
     */
    public void reportOrderPrinted(String idStr) {
        // Posts only the key and the order id, with no callback, so the outcome of the report is
        // never checked here.
        requestParams.clear();
        requestParams.put("key", MyApplication.key);
        requestParams.put("idStr", idStr);
        Http.post(null, ApiUrls.PrinterApi.setOrderPrintedUrl,
                requestParams, null);
    }

    /**
     * 记录订单打印信息到本地和数据库
     */
    public void recordPrinted(String printerName, int orderId) {
        //本地存储
        if (!PrintUtils.containsOrder(printerName, orderId)) {
            // The in-memory check keeps an order from being added twice for one printer. The
            // database insert below runs on every call regardless.
            PrintUtils.addOrder(printerName, orderId);
        }
        //插入数据库
        OrderDbManager.getInstance().insertOrderRecord(orderId, printerName);
    }

    /**
     * 将打印故障上传到服务器
     */
    public void reportPrintError(int code, int orderId, String printName, String printerIp) {
        // Builds a PrintErrorRecord that carries the code and its text from errorMessage,
        // serialises it to JSON and posts it as the data parameter.
        PrintErrorRecord printErrorRecord = new PrintErrorRecord();
        printErrorRecord.setOrderId(orderId);
        // This requires MyApplication.user to be non-null.
        printErrorRecord.setEntid(MyApplication.user.getEnterId());
        printErrorRecord.setPrintName(printName);
        printErrorRecord.setPrintIp(printerIp);
        printErrorRecord.setResult(code);
        printErrorRecord.setErrorInfo(errorMessage(code));
        String jsonData = JSON.toJSONString(printErrorRecord);
        requestParams.clear();
        requestParams.put("key", MyApplication.key);
        requestParams.put("data", jsonData);
        Http.post(null, ApiUrls.PrinterApi.savePrintErrorUrl,
                requestParams,
                null);
    }

    /**
     * 根据错误码获取错误信息
     */
    private String errorMessage(int errCode) {
        // Any code without a case, such as -1 or a positive value, keeps this default text. For
        // example, -3 gives the out-of-paper text and -1 gives the unknown-error text.
        String errStr = "未知异常";
        switch (errCode) {
            case -2:
                errStr = "当前打印机正在打印中";
                break;
            case -3:
                errStr = "打印未完成，缺纸";
                break;
            case -4:
                errStr = "打印未完成，纸舱盖开盖";
                break;
            case -5:
                errStr = "打印未完成，与打印机通信失败";
                break;
            case -6:
                errStr = "数据发送失败，通信异常";
                break;
            case -7:
                errStr = "接收数据格式不正确";
                break;
        }
        return errStr;
    }
}
