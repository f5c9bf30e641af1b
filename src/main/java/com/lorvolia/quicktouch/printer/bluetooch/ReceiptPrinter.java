/*
 * Formats order receipts and an income summary and sends them to the PrinterInstance that a
 * PrinterInfo supplies. Each print method gets the instance and stops if it is null, then resets
 * it, writes the header, the desk or customer block and the body. It ends with a cut, a flush and
 * a status read. The size argument picks the layout: 0 means 32-column lines and any other value
 * means 48, which sets dash-line length, table column widths and extra paper feed. The helper
 * builders return strings or TextWrapper tables that the print methods pass to printText or
 * printFormatted. The order methods return the printer status, or -1 on any exception, and the
 * income report returns nothing and shows failures as a toast.
 */
package com.lorvolia.quicktouch.printer.bluetooch;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.lorvolia.quicktouch.MyApplication;
import com.lorvolia.quicktouch.MoneyFormatter;
import com.lorvolia.quicktouch.bean.IncomeChild;
import com.lorvolia.quicktouch.bean.IncomeGroup;
import com.lorvolia.quicktouch.bean.Order;
import com.lorvolia.quicktouch.bean.Order.UnPrintOrderBean;
import com.lorvolia.quicktouch.bean.PrinterInfo;
import com.lorvolia.quicktouch.constants.AppConstants;
import com.lorvolia.quicktouch.printing.PrintUtils;
import com.lorvolia.quicktouch.util.DateFormatter;
import com.lorvolia.quicktouch.util.ToastUtils;
import printer.core.PrinterInstance;
import printer.core.TextWrapper;

import java.util.Date;
import java.util.Iterator;
import java.util.List;

/**
 * Holds only static methods and no fields, so calls share no state besides the PrinterInstance
 * from each PrinterInfo and the static MyApplication.user.
 */
public class ReceiptPrinter {

/**
 * Prints the priced order receipt and returns getPrintingStatus. It returns -1 when no instance is
 * available or when any step throws. Examples are a serial shorter than four digits, a non-numeric
 * pay time or a null desk.
 */
public  static int printOrderReceipt(PrinterInfo printer, int size, Order order, List<UnPrintOrderBean> detailsJson) {
    try {
        PrinterInstance mPrinter = printer.getInstance();//连接打印机
        if (mPrinter == null) {
            return -1;
        }
        mPrinter.reset();
//以下封装发送打印数据到网口打印机

        //打印商家名字
        mPrinter.sendCommand(13, 1);
        mPrinter.setTextStyle(0, 1,1,0, 0);
        // Reads the shared MyApplication.user, so it must be set before printing; a null user
        // throws here and the method returns -1.
        mPrinter.printText(MyApplication.user.getBusinessName() + "\n");
        mPrinter.sendCommand(1, 1);
        mPrinter.printText("");

        mPrinter.sendCommand(1, 2);
        mPrinter.setTextStyle(0, 0,0,0, 0);
        //打印详情

        mPrinter.sendCommand(13, 0);

        // The serial is turned into text once and reused both for the full number and for the
        // four-character tail printed below.
        String sn = String.valueOf(order.getSerialNumber());
        mPrinter.printText(""+ sn + "\n\n");
        mPrinter.printText(""+ DateFormatter.formatDate(new Date()) + "\n\n");


        String payTime=order.getPayTime();
        if (!TextUtils.isEmpty(payTime)){
            // Pay time arrives wrapped as /Date(n)/, and stripping both wrappers leaves the
            // millisecond count, so "/Date(123)/" becomes "123" for Long.parseLong. The whole
            // block is skipped when payTime is empty.
            String date=payTime.replace("/Date(","").replace(")/","");
            mPrinter.printText(""+DateFormatter.formatDate(new Date(Long.parseLong(date)))+"\n");
        }
        // Pay types 8 and 7 each get their own branch; any other value, including 0, falls through
        // to the online-payment line.
        if (order.getPayType() == 8) {
            mPrinter.printText("支付方式：会员支付" + "\n");
        } else if (order.getPayType() == 7) {
            mPrinter.printText("");
        } else {
            mPrinter.printText("支付方式：线上支付" + "\n");
        }

        mPrinter.printText( buildDashLine(size) + "\n");

        // Keeps the last four characters, so 1234567 gives 4567. A serial with fewer than four
        // characters makes substring throw, which the catch turns into -1.
        String lastSn = sn.substring(sn.length() - 4);

        mPrinter.printText( "");
        mPrinter.setTextStyle(0, 1,1,0, 0);
        mPrinter.printText( lastSn + "\n");
        mPrinter.setTextStyle(0, 0,0,0, 0);

        mPrinter.printText( buildDashLine(size) + "\n");
        // An empty desk prints the customer contact block from buildCustomerInfo. QRCode and
        // SELFORDER print only styled empty text, and any other value is printed as the desk label
        // in emphasized style.
        if (order.getDesk().equals("")) {

            mPrinter.setTextStyle(0, 1,1,0, 0);
            mPrinter.printText( "");
            mPrinter.setTextStyle(0, 0,0,0, 0);
            mPrinter.printText( buildDashLine(size) + "\n");
            mPrinter.setTextStyle(0, 1,1,0, 0);
            mPrinter.printText(buildCustomerInfo(order));
        } else if (order.getDesk().equals("QRCode") || order.getDesk().equals("SELFORDER")) {
            mPrinter.setTextStyle(0, 1,1,1, 0);
            mPrinter.printText("");
        } else {
            mPrinter.setTextStyle(0, 0,0,0, 0);
            mPrinter.printText("");
            mPrinter.setTextStyle(0, 1,1,1, 0);
            mPrinter.printText( order.getDesk() + "\n");
        }

        //价格合计
        mPrinter.setTextStyle(0, 0,0,0, 0);
        mPrinter.printText( buildDashLine(size) + "\n");
        // buildPricedItems returns null for a null or empty list, in which case the table is
        // skipped and the receipt moves straight on to the next dash line.
        TextWrapper t=buildPricedItems(detailsJson,size);
        if (t != null) {
            mPrinter.printFormatted(t);
        }


        mPrinter.printText( buildDashLine(size) + "\n");

        // This money line appears only for orders with an empty desk. allwmMoney is used when
        // primewmMoney is 0 and allwmMoney is positive; otherwise primewmMoney is printed, even
        // when it is 0.
        if (order.getDesk().equals("")) {
            if (order.getPrimewmMoney() == 0 && order.getAllwmMoney() > 0) {
                mPrinter.printText("" + order.getAllwmMoney()+ "");
                mPrinter.printText( buildDashLine(size) + "\n");
            } else {
                mPrinter.printText( "" + order.getPrimewmMoney() + "");
                mPrinter.printText( buildDashLine(size) + "\n");
            }
        }

        //判断是否有杂费和杂费描述，有的话打印出来
        if (!(TextUtils.isEmpty(order.getAllCost())) && !(TextUtils.isEmpty(order.getCostDescription()))) {
            // Printed only when both strings are non-empty, so a cost without a description leaves
            // no line at all.
            mPrinter.printText(order.getCostDescription() + "" + MoneyFormatter.format(order.getAllCost()) + "");
            mPrinter.printText( buildDashLine(size) + "\n");
        }

        //打印总计
        mPrinter.sendCommand(13,2);

        // Prime price, then pay total, each followed by two spaces before the newline, under the
        // alignment command sent just above.
        mPrinter.printText("" +  MoneyFormatter.format("" + order.getPrimePrice())+ PrintUtils.spaces(2) + "\n");
        mPrinter.printText( "" +  MoneyFormatter.format("" + order.getPayTotal())+ PrintUtils.spaces(2) + "\n");

        mPrinter.setTextStyle(0, 0,0,0, 0);
        mPrinter.sendCommand(13,0);
        mPrinter.printText( buildDashLine(size) + "\n");

        mPrinter.sendCommand(13, 1);
        mPrinter.printText( "");
        mPrinter.printText( AppConstants.appDisplayName + "");
        mPrinter.sendCommand(1, 2);

        // Only the 32-column layout gets five extra blank lines before the cut.
        if (size == 0) {
            mPrinter.printText("\n\n\n\n\n");
        }
        mPrinter.cutPaper(65, 50);
        mPrinter.sendBytes(new byte[]{});
        // The returned status is what printBothCopies compares against 0, -2 and -5.
        int status =  mPrinter.getPrintingStatus(5000);
        return  status;
    } catch (Exception e) {
        return -1;
    }
}


/**
 * Builds the unpriced table with widths 12 and 4 for size 0, or 19 and 5 otherwise. Each item is
 * preceded by its own "\n" line, so items print with blank lines between them. It returns null for
 * a null or empty list so callers can skip printFormatted.
 */
public static TextWrapper buildDetailLines(List<UnPrintOrderBean> detailsJson, int size) {
    if (detailsJson == null || detailsJson.size() == 0) {
        return null;
    }
    TextWrapper t  ;

    if (size == 0){
        t = new TextWrapper("",";",new int[]{12,4});
    } else {
        t = new TextWrapper("",";",new int[]{19,5});
    }
    UnPrintOrderBean serviceEle;
    for (int i = 0; i < detailsJson.size(); i++) {
        serviceEle = detailsJson.get(i);
        t.addLine("\n");
        t.addLine(serviceEle.getDetailName() + "" + serviceEle.getAmount() );
    }
    return t;
}




    //    打印自助点餐小票
    public static int printSelfOrderReceipt(PrinterInfo printer, Context context, int size, Order order, List<UnPrintOrderBean> detailsJson) {
        // Uses the same framing as printOrderReceipt. The header shows the platform name, printer
        // name and address, and the order's add time instead of its pay time. No prices or totals
        // are printed.
        try {
            PrinterInstance mPrinter = printer.getInstance();//连接打印机
            if (mPrinter == null) {
                return -1;
            }
            Log.i("netprint", printer.getPrinterName() + "开始发送数据");
            mPrinter.reset();
//以下封装发送打印数据到网口打印机

            //打印商家名字
            mPrinter.sendCommand(13, 1);
            mPrinter.setTextStyle(0, 0,0,0, 0);
            mPrinter.printText(AppConstants.appDisplayName + "自助点餐平台" + "\n\n");

            mPrinter.setTextStyle(0, 1,1,1, 0);
            if (order.getPrintcount() > 0) {
                mPrinter.printText("");
            } else {
                mPrinter.printText("");
            }


            //打印详情
            mPrinter.setTextStyle(0, 0,0,0, 0);
            mPrinter.sendCommand(13, 0);
            mPrinter.printText("" + printer.getPrinterName() + "(" + printer.getPrinterIp() + ")" + "\n");
            mPrinter.printText("" + DateFormatter.formatDate(new Date()) + "\n\n");
            // Unlike the pay-time handling in printOrderReceipt, the add date is not checked for
            // emptiness first; an empty or null value throws and the method returns -1.
            String tmls = order.getAddDate().replace("/Date(", "").replace(")/", "");
            mPrinter.printText(""+ DateFormatter.formatDate(new Date(Long.parseLong(tmls))) + "\n");
            mPrinter.printText( buildDashLine(size) + "\n");
            String sn = String.valueOf(order.getSerialNumber());
            String lastSn = sn.substring(sn.length() - 4);

            mPrinter.printText( "");
            mPrinter.setTextStyle(0, 1,1,0, 0);
            mPrinter.printText( lastSn + "\n");
            mPrinter.setTextStyle(0, 0,0,0, 0);

            mPrinter.printText( buildDashLine(size) + "\n");


            if (order.getDesk().equals("")) {

                mPrinter.setTextStyle(0, 1,1,0, 0);
                mPrinter.printText( "");
                mPrinter.setTextStyle(0, 0,0,0, 0);
                mPrinter.printText( buildDashLine(size) + "\n");
                mPrinter.setTextStyle(0, 1,1,0, 0);
                mPrinter.printText(buildCustomerInfo(order));
            } else if (order.getDesk().equals("QRCode") || order.getDesk().equals("SELFORDER")) {
                mPrinter.setTextStyle(0, 1,1,1, 0);
                mPrinter.printText("");
            } else {
                mPrinter.setTextStyle(0, 0,0,0, 0);
                mPrinter.printText("");
                mPrinter.setTextStyle(0, 1,1,1, 0);
                mPrinter.printText( order.getDesk() + "\n");
            }


            //价格合计
            mPrinter.setTextStyle(0, 0,0,0, 0);
            mPrinter.printText( buildDashLine(size) + "\n");

            // The item table prints in the style set here, different from the plain style used for
            // the header lines above.
            mPrinter.setTextStyle(0, 1,1,1, 0);
            mPrinter.sendBytes(new byte[]{});
            //表格主体内容
            TextWrapper t=buildDetailLines(detailsJson,size);
            if (t != null) {
                mPrinter.printFormatted(t);

            }
            mPrinter.sendCommand(1, 2);

            if (size == 0) {
                mPrinter.printText("\n\n\n\n\n");
            }
            mPrinter.cutPaper(65, 50);
            mPrinter.sendBytes(new byte[]{});
            int status =  mPrinter.getPrintingStatus(5000);
            Log.i("netprint", printer.getPrinterName() + "打印完成指令完成");
            return status;
        } catch (Exception e) {
            return -1;
        }
    }




    //构建带单价、小计的商品明细
    public static TextWrapper buildPricedItems(List<UnPrintOrderBean> detailsJson, int size) {
        // A null or empty list returns null so the caller skips the table.
        if (detailsJson == null || detailsJson.size() == 0) {
            return null;
        }

        TextWrapper t =null  ;

        if (size == 0) {
            t = new TextWrapper("",";",
                    new int[]{

                    });
        } else if (size == 1) {
            t = new TextWrapper("",";",new int[]{
            });
        }

        // One leading "\n" line, then each item as name and amount, then unit price and line
        // total, each passed through MoneyFormatter and separated by ";".
        t.addLine("\n");
        for (int i = 0; i < detailsJson.size(); i++) {
            UnPrintOrderBean serviceEle = detailsJson.get(i);
            t.addLine(serviceEle.getDetailName() + "" + serviceEle.getAmount() + ";" +  MoneyFormatter.format(""+ serviceEle.getPrice()) + ";" + MoneyFormatter.format("" + serviceEle.getTotal()));
        }

        return t;
    }

    //构建横线
    public static String buildDashLine(int size) {
        StringBuffer sb = new StringBuffer();

        // Appends "- " pairs until the length reaches the target. Size 0 gives 16 pairs for 32
        // characters, and any other size gives 24 pairs for 48. Both targets are even, so the
        // result is exactly that wide.
        int times = size == 0 ? 32 : 48;

        while (sb.length() < times) {
            sb.append("- ");
        }

        return sb.toString();
    }

    //构建卡片顾客 信息
    public static String buildCustomerInfo(Order order) {
        StringBuffer customerName = new StringBuffer();
        // Name with sex in parentheses, telephone and address each get their own line. A null
        // field shows as the text "null" through string concatenation.
        customerName.append("" + order.getName() + "(" + order.getSex() + ")" + "\n");
        customerName.append("" + order.getTelephone() + "\n");
        customerName.append("" + order.getAddress() + "\n");
        // The delivery number line is added only when it is non-empty.
        if (!TextUtils.isEmpty(order.getDeliveryNo())){
            customerName.append("" + order.getDeliveryNo() + "\n");
        }
        return customerName.toString();
    }

    //打印单个菜品的自助点餐小票
    public static int printSingleItemReceipt(PrinterInfo printer, Context context, int size, Order order, UnPrintOrderBean detail) {
        // Same header and desk block as printSelfOrderReceipt, but the body holds at most one
        // item, built inline with the widths buildDetailLines uses. A null detail prints the
        // header only and still cuts.
        try {
            PrinterInstance mPrinter = printer.getInstance();//连接打印机
            if (mPrinter == null) {
                return -1;
            }
            mPrinter.reset();

            //打印商家名字
            mPrinter.sendCommand(13, 1);
            mPrinter.setTextStyle(0, 0,0,0, 0);
            mPrinter.printText(AppConstants.appDisplayName + "自助点餐平台" + "\n");

            mPrinter.setTextStyle(0, 1,1,1, 0);
            if (order.getPrintcount() > 0) {
                mPrinter.printText("");
            } else {
                mPrinter.printText("");
            }

            //打印详情
            mPrinter.setTextStyle(0, 0,0,0, 0);
            mPrinter.sendCommand(13, 0);
            mPrinter.printText("" + printer.getPrinterName() + "(" + printer.getPrinterIp() + ")" + "\n");
            mPrinter.printText("" + DateFormatter.formatDate(new Date()) + "\n\n");
            String tmls = order.getAddDate().replace("/Date(", "").replace(")/", "");
            mPrinter.printText(""+ DateFormatter.formatDate(new Date(Long.parseLong(tmls))) + "\n");
            mPrinter.printText( buildDashLine(size) + "\n");
            String sn = String.valueOf(order.getSerialNumber());
            String lastSn = sn.substring(sn.length() - 4);

            mPrinter.printText( "");
            mPrinter.setTextStyle(0, 1,1,0, 0);
            mPrinter.printText( lastSn + "\n");
            mPrinter.setTextStyle(0, 0,0,0, 0);

            mPrinter.printText( buildDashLine(size) + "\n");

            if (order.getDesk().equals("")) {

                mPrinter.setTextStyle(0, 1,1,0, 0);
                mPrinter.printText( "");
                mPrinter.setTextStyle(0, 0,0,0, 0);
                mPrinter.printText( buildDashLine(size) + "\n");
                mPrinter.setTextStyle(0, 1,1,0, 0);
                mPrinter.printText(buildCustomerInfo(order));
            } else if (order.getDesk().equals("QRCode") || order.getDesk().equals("SELFORDER")) {
                mPrinter.setTextStyle(0, 1,1,1, 0);
                mPrinter.printText("");
            } else {
                mPrinter.setTextStyle(0, 0,0,0, 0);
                mPrinter.printText("");
                mPrinter.setTextStyle(0, 1,1,1, 0);
                mPrinter.printText( order.getDesk() + "\n");
            }

            mPrinter.setTextStyle(0, 0,0,0, 0);
            mPrinter.printText( buildDashLine(size) + "\n");

            mPrinter.setTextStyle(0, 1,1,1, 0);
            //表格主体内容
            if (detail != null) {
                TextWrapper t;
                if (size == 0){
                    t = new TextWrapper("",";",new int[]{12,4});
                } else {
                    t = new TextWrapper("",";",new int[]{19,5});
                }
                t.addLine("\n");
                t.addLine(detail.getDetailName() + "" + detail.getAmount());
                mPrinter.printFormatted(t);
            }
            mPrinter.sendCommand(1, 2);

            if (size == 0) {
                mPrinter.printText("\n\n\n\n\n");
            }
            mPrinter.cutPaper(65, 50);
            mPrinter.sendBytes(new byte[]{});
            return mPrinter.getPrintingStatus(5000);
        } catch (Exception e) {
            return -1;
        }
    }

    //双联打印：顾客联 + 自助点餐联，0、-2、-5 视为成功
    public static int printBothCopies(PrinterInfo printer, Context context, int size, Order order, List<UnPrintOrderBean> detailsJson) {
        Log.i("print", "执行双联打印");
        // The two copies go out one after the other on the same PrinterInfo, and the second is
        // attempted even if the first failed. For example, -2 then -5 gives 0, while 0 then -1
        // gives -1.
        int orderStatus = printOrderReceipt(printer, size, order, detailsJson);
        int selfOrderStatus = printSelfOrderReceipt(printer, context, size, order, detailsJson);
        if ((orderStatus == 0 || orderStatus == -2 || orderStatus == -5)
                && (selfOrderStatus == 0 || selfOrderStatus == -2 || selfOrderStatus == -5)) {
            return 0;
        }
        return -1;
    }

    //打印收入统计
    public static void printIncomeReport(PrinterInfo printer, Context context, int size, List<IncomeGroup> groups, String title, boolean showDate) {
        // Not wrapped in try, so exceptions from printer calls or a null groups list reach the
        // caller. The context must be an Activity, because it is cast for runOnUiThread.
        PrinterInstance mPrinter = printer.getInstance();//连接打印机
        if (mPrinter == null) {
            ((Activity) context).runOnUiThread(new ShowPrintFailToast(context));
            return;
        }
        mPrinter.reset();

        //打印商家名字
        mPrinter.sendCommand(13, 1);
        mPrinter.setTextStyle(0, 1,1,0, 0);
        mPrinter.printText("");
        mPrinter.printText(MyApplication.user.getBusinessName() + "\n\n");
        mPrinter.sendCommand(13, 0);
        mPrinter.setTextStyle(0, 0,0,0, 0);
        mPrinter.printText("" + title + "\n");
        if (showDate) {
            mPrinter.printText("" + DateFormatter.formatDate(new Date()) + "\n\n");
        } else {
            mPrinter.printText("");
        }
        mPrinter.printText("" + printer.getPrinterName() + "(" + printer.getPrinterIp() + ")" + "\n");
        mPrinter.printText("" + DateFormatter.formatDate(new Date()) + "\n\n");

        StringBuffer buffer = new StringBuffer();
        int width;
        // Matches buildDashLine's widths, 32 columns for size 0 and 48 otherwise, and is used to
        // right-align amounts.
        if (size == 0) {
            width = 32;
        } else {
            width = 48;
        }
        // With an empty group list nothing follows the header: no table, no cut, no status read
        // and therefore no failure toast.
        if (groups.size() > 0) {
            for (IncomeGroup group : groups) {
                buffer.append(buildDashLine(size) + "\n");
                // Padding counts each key character as two columns. With width 32, a
                // four-character key and value "120.00" get 32 - 8 - 1 - 6 = 17 spaces, so 1 + 8 +
                // 17 + 6 fills 32.
                buffer.append(PrintUtils.spaces(1) + group.getKey());
                //中文字符按两个宽度计算，右对齐金额
                buffer.append(PrintUtils.spaces(width - group.getKey().length() * 2 - 1
                        - group.getValue().length()));
                buffer.append(group.getValue() + "\n");
                if (group.getChildren() != null && group.getChildren().size() > 0) {
                    buffer.append(buildDashLine(size) + "\n");
                    Iterator<IncomeChild> iterator = group.getChildren().iterator();
                    while (iterator.hasNext()) {
                        IncomeChild child = iterator.next();
                        // Children are indented five spaces and padded the same way: width minus
                        // 5, minus twice the key length, minus the value length.
                        buffer.append(PrintUtils.spaces(5));
                        buffer.append(child.getKey());
                        buffer.append(PrintUtils.spaces(width - 5 - child.getKey().length() * 2
                                - child.getValue().length()));
                        buffer.append(child.getValue() + "\n");
                    }
                }
            }
            // The whole table is built in one buffer and sent with a closing dash line in a single
            // printText call.
            mPrinter.printText(buffer.append(buildDashLine(size) + "\n").toString() + "\n");
            mPrinter.sendCommand(1, 2);
            mPrinter.cutPaper(65, 50);
            mPrinter.sendBytes(new byte[]{});
            int status = mPrinter.getPrintingStatus(5000);
            // A status outside 0, -2 and -5 shows a toast, posted through runOnUiThread on the
            // Activity.
            if (status != 0 && status != -2 && status != -5) {
                ((Activity) context).runOnUiThread(() -> ToastUtils.showToast(context, ""));
            }
        }
    }


}
