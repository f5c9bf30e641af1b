/*
 * Android service that sends print jobs to network (Wi-Fi) printers through the NetPrinterManager
 * singleton. initPrinters builds a name-to-PrinterInfo map from the stored printer JSON and gives
 * it to the manager. printOrders passes a batch of orders to the manager, and onDestroy closes the
 * printer connections the manager has kept. Its wake intent targets NetPrinterReceiver, which
 * starts this service again.
 */
package com.lorvolia.quicktouch.printer.net;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSONArray;
import com.lorvolia.quicktouch.MyApplication;
import com.lorvolia.quicktouch.bean.Printer;
import com.lorvolia.quicktouch.bean.PrinterInfo;
import com.lorvolia.quicktouch.printer.base.BasePrinterServer;
import com.lorvolia.quicktouch.util.GsonUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NetBasePrinterServer extends BasePrinterServer {

    private Map<String, PrinterInfo> printerInfoMap = new HashMap<>();

    @Override
    public void printOrders(JSONArray array) {
        Log.i("netprint", "是否正在执行打印：" + NetPrinterManager.getInstance().printing);
        // A batch that arrives while the manager is already printing, or while local printing is
        // off, is dropped here; this class does not keep it for later.
        if (!NetPrinterManager.getInstance().printing&& MyApplication.localPrintOpen) {
            NetPrinterManager.getInstance().startPrinting(array);
        }
    }

    @Override
    public void initPrinters() {
        NetPrinterManager.getInstance().setContext(getApplicationContext());
        List<Printer> printerList = GsonUtil.fromJsonList(MyApplication.printerJson, Printer.class);
        // The manager stores this same map object, so once it has been handed over, clearing it
        // here also empties the manager's table until it is refilled. With a null or empty printer
        // list it stays empty.
        printerInfoMap.clear();
        if (printerList != null && printerList.size() > 0) {
            for (int i = 0; i < printerList.size(); i++) {
                PrinterInfo printerInfo = new PrinterInfo();
                Printer printer = printerList.get(i);
                // Only entries whose isWifi is exactly "1" are kept. They are keyed by print name,
                // so a later entry with the same name replaces an earlier one.
                if (!TextUtils.isEmpty(printer.getIsWifi()) && printer.getIsWifi().equals("1")) {
                    String printName = printer.getPrintName();
                    printerInfo.setPrinterName(printName);
                    printerInfo.setPrinterIp(printer.getPrintIP());
                    printerInfo.setSize(printer.getPrintSize());
                    printerInfo.setType(printer.getPrintcouplet());
                    printerInfoMap.put(printName, printerInfo);
                }
            }
            NetPrinterManager.getInstance().setPrinterInfos(printerInfoMap);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.i("bluetooth", "通知：网口打印服务关闭");
        NetPrinterManager.getInstance().disconnectAll();
    }

    @Override
    public Intent createWakeIntent() {
        return new Intent(this, NetPrinterReceiver.class);
    }
}
