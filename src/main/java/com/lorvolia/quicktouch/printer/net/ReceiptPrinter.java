/*
 * Formats restaurant tickets and an income report and sends them to a network receipt printer.
 * Each print method gets a PrinterInstance from the given PrinterInfo and then, in order, resets
 * it, writes styled text, adds an optional extra feed, cuts the paper and queries the status.
 * printOrderReceipt prints the priced customer receipt, while printSelfOrderTicket and
 * printSingleItemTicket print tickets that show quantities only, and printDualCopies runs the
 * first two back to back on the same printer. The build helpers return plain text or TextWrapper
 * tables sized by printerType, where 0 selects the 32-column layout. The order methods return -1
 * when there is no printer instance or when any exception is thrown, and the printer status
 * otherwise.
 */
package com.lorvolia.quicktouch.printer.net;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.lorvolia.quicktouch.MyApplication;
import com.lorvolia.quicktouch.MoneyFormatter;
import com.lorvolia.quicktouch.bean.IncomeChild;
import com.lorvolia.quicktouch.bean.IncomeGroup;
import com.lorvolia.quicktouch.bean.Order;
import com.lorvolia.quicktouch.bean.PrinterInfo;
import com.lorvolia.quicktouch.constants.AppConstants;
import com.lorvolia.quicktouch.printing.PrintUtils;
import com.lorvolia.quicktouch.util.DateFormatter;
import com.lorvolia.quicktouch.util.ToastUtils;

import java.util.Date;
import java.util.List;

import printer.core.PrinterInstance;
import printer.core.TextWrapper;

public class ReceiptPrinter {

    /**
     * Prints the customer receipt: the business name, serial number, print time and payment time,
     * a large four-character order number, a desk or customer block, the priced item table, amount
     * and cost lines, the order totals and an app-name footer. Returns the value of
     * getPrintingStatus, or -1 when the printer is missing or any step throws.
     */
    public static int printOrderReceipt(PrinterInfo printerInfo, int printerType, Order order, List<Order.UnPrintOrderBean> tempList) {
        // Every step sits inside one try, so a failure partway through skips the remaining lines,
        // the cut and the status query; anything already sent stays sent.
        try {
            PrinterInstance printer = printerInfo.getInstance();
            if (printer == null) {
                return -1;
            }

            printer.reset();

            printer.sendCommand(13, 1);
            printer.setTextStyle(0, 1, 1, 0, 0);
            printer.printText(MyApplication.user.getBusinessName() + "\n");
            printer.sendCommand(1, 1);
            printer.printText("");
            printer.sendCommand(1, 2);
            printer.setTextStyle(0, 0, 0, 0, 0);
            printer.sendCommand(13, 0);

            // The serial string is reused at the substring below to form the short order number.
            String text = String.valueOf(order.getSerialNumber());
            printer.printText(text + "\n\n");
            printer.printText(DateFormatter.formatDateTime(new Date()) + "\n\n");
            //打印时间
            String strTfnewtime=order.getPayTime();
            if (!TextUtils.isEmpty(strTfnewtime))
            {
                // The pay time comes as "/Date(<millis>)/". Stripping the prefix and suffix leaves
                // epoch milliseconds, so "/Date(1000)/" becomes "1000", one second after the
                // epoch. Any other text makes parseLong throw, and the catch returns -1. An empty
                // pay time skips this line.
                strTfnewtime=strTfnewtime.replace("/Date(","");
                strTfnewtime=strTfnewtime.replace(")/","");
                Date tfNewTime=new Date(Long.parseLong(strTfnewtime));
                printer.printText(DateFormatter.formatDateTime(tfNewTime) + "\n");
            }

            // Pay type 8 prints the member-payment line, 7 prints nothing visible, and every other
            // value prints the online-payment line.
            if(order.getPayType()==8)
            {
                printer.printText("支付方式：会员支付\n");
            }
            else if(order.getPayType()==7)
            {
                printer.printText("");
            }
            else
            {
                printer.printText("支付方式：线上支付\n");
            }
            printer.printText(buildSeparatorLine(printerType) + "\n");

            // Keeps the last four characters of the serial number, so 1005678 gives "5678",
            // printed in the larger style. A serial shorter than four characters makes substring
            // throw, which ends in -1.
            String t_orderid = text.substring(text.length() - 4);
            printer.printText("");

            printer.setTextStyle(0, 1, 1, 0, 0);
            printer.printText(t_orderid + "\n");
            printer.setTextStyle(0, 0, 0, 0, 0);
            printer.printText(buildSeparatorLine(printerType) + "\n");


        // An empty desk selects the customer block from buildCustomerInfo. "QRCode" and
        // "SELFORDER" print no desk name. Any other value is printed as the desk label. A null
        // desk throws here and the method returns -1.
        if (order.getDesk().equals("")) {
                printer.setTextStyle(0, 1, 1, 0, 0);
                printer.printText("");
                printer.setTextStyle(0, 0, 0, 0, 0);
                printer.printText(buildSeparatorLine(printerType) + "\n");
                printer.setTextStyle(0, 1, 1, 0, 0);
                printer.printText(buildCustomerInfo(order));
            } else if (order.getDesk().equals("QRCode") || order.getDesk().equals("SELFORDER")) {
                printer.setTextStyle(0, 1, 1, 1, 0);
                printer.printText("");
            } else {
                printer.setTextStyle(0, 0, 0, 0, 0);
                printer.printText("");
                printer.setTextStyle(0, 1, 1, 1, 0);
                printer.printText(order.getDesk() + "\n");
            }

            printer.setTextStyle(0, 0, 0, 0, 0);
            printer.printText(buildSeparatorLine(printerType) + "\n");
            // buildPricedItemList returns null for a null or empty list; the table is then skipped
            // and only the surrounding separators print.
            if (buildPricedItemList(tempList, printerType) != null) {
                printer.printFormatted(buildPricedItemList(tempList, printerType));
            }
            printer.printText(buildSeparatorLine(printerType) + "\n");

            // Only empty-desk orders print this amount. getAllwmMoney is used when getPrimewmMoney
            // is exactly 0 and the other is positive; otherwise the getPrimewmMoney value prints,
            // even when it is 0.
            if (order.getDesk().equals("")) {
                String strPrimew="";
                if (order.getPrimewmMoney() == 0 && order.getAllwmMoney() > 0) {
                    strPrimew=""+order.getAllwmMoney();
                    printer.printText(strPrimew + "");
                    printer.printText(buildSeparatorLine(printerType) + "\n");

                } else {
                    strPrimew=""+order.getPrimewmMoney();
                    printer.printText(strPrimew + "");
                    printer.printText(buildSeparatorLine(printerType) + "\n");

                }
            }

            // The cost line prints only when both the cost and its description are non-empty, as
            // the description followed by the formatted cost.
            if(!TextUtils.isEmpty(order.getAllCost())&&!TextUtils.isEmpty(order.getCostDescription()))
            {
                String strAllCost="";
                String ree=""+order.getAllCost();
                strAllCost= MoneyFormatter.format(ree);
                printer.printText(order.getCostDescription()+strAllCost + "");
                printer.printText(buildSeparatorLine(printerType) + "\n");
            }

            // The prime price and the pay total each go through MoneyFormatter and get two
            // trailing spaces. Command 13 and the text style are then set back to 0 so the
            // separator uses the same settings as the body.
            printer.sendCommand(13, 2);
            String reprimePrice="";
            String rePrice = ""+order.getPrimePrice();
            rePrice= MoneyFormatter.format(rePrice);
            reprimePrice=""+rePrice;
            printer.printText(reprimePrice + PrintUtils.spaces(2) + "\n");
            String rataltotal="";
            String restotal = ""+order.getPayTotal();
            restotal=MoneyFormatter.format(restotal);
            rataltotal=""+restotal;
            printer.printText(rataltotal + PrintUtils.spaces(2) + "\n");
            printer.setTextStyle(0, 0, 0, 0, 0);
            printer.sendCommand(13, 0);
            printer.printText(buildSeparatorLine(printerType) + "\n");
            printer.sendCommand(13, 1);

            printer.printText("");
            printer.printText(AppConstants.appDisplayName + "");

            printer.sendCommand(1, 2);

            // 打印机类型为0时额外走纸几行
            if (printerType == 0) {
                printer.printText("\n\n\n\n\n");
            }

            printer.cutPaper(65, 50);
            printer.sendBytes(new byte[]{});

            // The status is returned unchanged; printDualCopies and printIncomeReport treat 0, -2
            // and -5 as success.
            return printer.getPrintingStatus(5000);
        } catch (Exception e) {
            return -1;
        }
    }

    /**
     * 构建只含菜名和数量的明细表，列表为空时返回null
     *
     * @param tempList
     * @param printerType
     * @return
     */
    public static TextWrapper buildDetailList(List<Order.UnPrintOrderBean> tempList, int printerType) {

        if (tempList == null || tempList.size() == 0) {
            return null;
        }

        // Column widths are 12 and 4 for type 0 and 19 and 5 for any other type.
        TextWrapper tw = null;
        if (printerType == 0) {
            tw = new TextWrapper("", ";", new int[]{12, 4});
        } else {
            tw = new TextWrapper("", ";", new int[]{19, 5});
        }

        // Items keep list order. Each adds a newline row and then a row where the name and amount
        // are joined directly, with no ';' between them.
        for(int i=0;i<tempList.size();i++){
            Order.UnPrintOrderBean cart=tempList.get(i);
            tw.addLine("\n");
            tw.addLine(cart.getDetailName() +""+cart.getAmount());

        }

        return tw;
    }

    /**
     * Prints a ticket for self-service orders. It shows the app name with a self-ordering platform
     * title, the printer name and IP, the print time, the order's add time, the four-character
     * order number, the desk or customer block, and the quantity-only table from buildDetailList.
     * It logs under the "netprint" tag before sending and after the status query, and returns -1
     * on a missing printer or any exception.
     */
    public static int printSelfOrderTicket(PrinterInfo printerInfo,
                                           Context context,
                                           int printerType,
                                           Order order,
                                           List<Order.UnPrintOrderBean> tempList) {
        try {
            PrinterInstance printer = printerInfo.getInstance();
            if (printer == null) {
                return -1;
            }
            Log.i("netprint",printerInfo.getPrinterName() + "开始发送数据");
            printer.reset();

            printer.sendCommand(13, 1);

            printer.setTextStyle(0, 0, 0, 0, 0);
            printer.printText(AppConstants.appDisplayName + "自助点餐平台\n\n");

            printer.setTextStyle(0, 1, 1, 1, 0);
            if (order.getPrintcount() > 0) {
                printer.printText("");
            } else {
                printer.printText("");
            }

            printer.setTextStyle(0, 0, 0, 0, 0);
            printer.sendCommand(13, 0);
            printer.printText(printerInfo.getPrinterName() + "(" + printerInfo.getPrinterIp() + ")" + "\n");
            printer.printText(DateFormatter.formatDateTime(new Date()) + "\n\n");

            //打印时间
            String newtime=order.getAddDate().toString();
            newtime=newtime.replace("/Date(","");
            newtime=newtime.replace(")/","");
            Date newDate=new Date(Long.parseLong(newtime));
            printer.printText(DateFormatter.formatDateTime(newDate) + "\n");

            printer.printText(buildSeparatorLine(printerType) + "\n");
            String t_orderno = order.getSerialNumber() + "";
            // Same last-four-characters rule as the receipt: a serial with fewer than four
            // characters throws and gives -1.
            t_orderno = t_orderno.substring(t_orderno.length() - 4);
            printer.printText("");
            printer.setTextStyle(0, 1, 1, 0, 0);
            printer.printText(t_orderno + "\n");
            printer.setTextStyle(0, 0, 0, 0, 0);
            printer.printText(buildSeparatorLine(printerType) + "\n");

            if (order.getDesk().equals("")) {
                printer.setTextStyle(0, 1, 1, 0, 0);
                printer.printText("");
                printer.setTextStyle(0, 0, 0, 0, 0);
                printer.printText(buildSeparatorLine(printerType) + "\n");
                printer.setTextStyle(0, 1, 1, 0, 0);
                printer.printText(buildCustomerInfo(order));
            } else if (order.getDesk().equals("QRCode") || order.getDesk().equals("SELFORDER")) {
                printer.setTextStyle(0, 1, 1, 1, 0);
                printer.printText("");
            } else {
                printer.setTextStyle(0, 0, 0, 0, 0);
                printer.printText("");
                printer.setTextStyle(0, 1, 1, 1, 0);
                printer.printText(order.getDesk() + "\n");
            }
            printer.setTextStyle(0, 0, 0, 0, 0);
            printer.printText(buildSeparatorLine(printerType) + "\n");
            printer.setTextStyle(0, 1, 1, 1, 0);
            //点单明细
            printer.sendBytes(new byte[]{});

            // A null or empty list makes buildDetailList return null, so the ticket is cut with no
            // item rows.
            if (buildDetailList(tempList, printerType) != null) {
                printer.printFormatted(buildDetailList(tempList, printerType));
            }

            printer.sendCommand(1, 2);
            // 打印机类型为0时额外走纸几行
            if (printerType == 0) {
                printer.printText("\n\n\n\n\n");
            }

            printer.cutPaper(65, 50);
            printer.sendBytes(new byte[]{});

            // The status is logged only after it arrives; on an exception the completion log line
            // is skipped.
            int printStatus=printer.getPrintingStatus(5000);
            Log.i("netprint", printerInfo.getPrinterName() + "打印完成指令完成");
            return printStatus;
        } catch (Exception e) {
            return -1;
        }
    }

    /**
     * 构建含菜名、数量、单价和小计的明细表，列表为空时返回null
     *
     * @param tempList
     * @param printerType
     * @return
     */
    public static TextWrapper buildPricedItemList(List<Order.UnPrintOrderBean> tempList, int printerType) {

        if (tempList == null || tempList.size() == 0) {
            return null;
        }

        TextWrapper tw = null;
        if (printerType == 0) {
            // Both recognised printer types pass an empty width array to TextWrapper.
            tw = new TextWrapper("", ";", new int[]{});
        } else if (printerType == 1) {
            tw = new TextWrapper("", ";", new int[]{});
        }

        // The table opens with a single newline row before the items.
        String title = "\n";
        tw.addLine(title);
        for(int i=0;i<tempList.size();i++){
            String reprice="";
            String restotal="";
            Order.UnPrintOrderBean cart=tempList.get(i);
            reprice=""+cart.getPrice();
            reprice= MoneyFormatter.format(reprice);
            restotal=""+cart.getTotal();
            restotal= MoneyFormatter.format(restotal);
            // Each row has three ';'-separated fields: the name joined directly with the amount,
            // the formatted unit price and the formatted line total.
            String line = cart.getDetailName() +""+cart.getAmount()+";"+reprice+";"+restotal;
            tw.addLine(line);

        }

        return tw;
    }

    /**
     * Builds the customer block: "name(sex)", telephone and address, each on its own line, plus a
     * delivery-number line only when that value is non-empty. String concatenation appends any
     * null name, sex, phone or address as the text "null".
     */
    public static String  buildCustomerInfo(Order orderinfo) {
        StringBuffer sb=new StringBuffer();
        sb.append(orderinfo.getName() + "("+ orderinfo.getSex()+")\n");
        sb.append(orderinfo.getTelephone()+"\n");
        sb.append(orderinfo.getAddress()+"\n");
        if(!TextUtils.isEmpty(orderinfo.getDeliveryNo())) {
            sb.append(orderinfo.getDeliveryNo()+ "\n");
        }
        return sb.toString();
    }

    public static String buildSeparatorLine(int printerType) {
        // The target is 32 characters for type 0 and 48 for any other type.
        int length = 32;
        if (printerType == 0) {
            length = 32;
        } else {
            length = 48;
        }
        String result = "";
        // Appends "- " while shorter than the target. With 32 it stops after 16 pairs; because
        // both targets are even, the result is exactly the target length and ends in a space.
        while (result.length() < length) {
            result += "- ";
        }
        return result;
    }

    /**
     * Uses the same header, time and desk logic as printSelfOrderTicket, but prints one item in a
     * table built inline with buildDetailList's widths. It has no logging and returns -1 on a
     * missing printer or any exception.
     */
    public static int printSingleItemTicket(PrinterInfo printerInfo,
                                            Context context,
                                            int printerType,
                                            Order order,
                                            Order.UnPrintOrderBean orderItem) {
        try {
            PrinterInstance printer = printerInfo.getInstance();
            if (printer == null) {
                return -1;
            }

            printer.reset();

            printer.sendCommand(13, 1);

            printer.setTextStyle(0, 0, 0, 0, 0);
            printer.printText(AppConstants.appDisplayName + "自助点餐平台\n");

            printer.setTextStyle(0, 1, 1, 1, 0);
            if (order.getPrintcount() > 0) {
                printer.printText("");
            } else {
                printer.printText("");
            }

            printer.setTextStyle(0, 0, 0, 0, 0);
            printer.sendCommand(13, 0);
            printer.printText(
                    printerInfo.getPrinterName() + "(" + printerInfo.getPrinterIp() + ")" + "\n");
            printer.printText(DateFormatter.formatDateTime(new Date()) + "\n\n");

            //打印时间
            String newtime=order.getAddDate().toString();
            newtime=newtime.replace("/Date(","");
            newtime=newtime.replace(")/","");
            Date newDate=new Date(Long.parseLong(newtime));
            printer.printText(DateFormatter.formatDateTime(newDate) + "\n");

            printer.printText(buildSeparatorLine(printerType) + "\n");
            String t_orderno = order.getSerialNumber() + "";
            t_orderno = t_orderno.substring(t_orderno.length() - 4);
            printer.printText("");
            printer.setTextStyle(0, 1, 1, 0, 0);
            printer.printText(t_orderno + "\n");
            printer.setTextStyle(0, 0, 0, 0, 0);
            printer.printText(buildSeparatorLine(printerType) + "\n");

            if (order.getDesk().equals("")) {
                printer.setTextStyle(0, 1, 1, 0, 0);
                printer.printText("");
                printer.setTextStyle(0, 0, 0, 0, 0);
                printer.printText(buildSeparatorLine(printerType) + "\n");
                printer.setTextStyle(0, 1, 1, 0, 0);
                printer.printText(buildCustomerInfo(order));
            } else if (order.getDesk().equals("QRCode") || order.getDesk().equals("SELFORDER")) {
                printer.setTextStyle(0, 1, 1, 1, 0);
                printer.printText("");
            } else {
                printer.setTextStyle(0, 0, 0, 0, 0);
                printer.printText("");
                printer.setTextStyle(0, 1, 1, 1, 0);
                printer.printText(order.getDesk() + "\n");
            }
            printer.setTextStyle(0, 0, 0, 0, 0);
            printer.printText(buildSeparatorLine(printerType) + "\n");
            printer.setTextStyle(0, 1, 1, 1, 0);
            // A null orderItem still produces a cut ticket, just without the item row.
            if (orderItem != null) {
                //点单明细
                TextWrapper tw = null;
                if (printerType == 0) {
                    tw = new TextWrapper("", ";", new int[]{12, 4});
                } else {
                    tw = new TextWrapper("", ";", new int[]{19, 5});
                }

                tw.addLine("\n");
                tw.addLine(orderItem.getDetailName() + "" + orderItem.getAmount());
                printer.printFormatted(tw);
            }

            printer.sendCommand(1, 2);
            // 打印机类型为0时额外走纸几行
            if (printerType == 0) {
                printer.printText("\n\n\n\n\n");
            }

            printer.cutPaper(65, 50);
            printer.sendBytes(new byte[]{});

            return printer.getPrintingStatus(5000);
        } catch (Exception e) {
            return -1;
        }
    }

    public static int printDualCopies(PrinterInfo printerInfo,
                                      Context context,
                                      int printerType,
                                      Order order,
                                      List<Order.UnPrintOrderBean> tempList) {


        Log.i("print","执行双联打印");
        // The second ticket is always attempted, even when the first print returned -1.
        int orderPrintResult = printOrderReceipt(printerInfo, printerType, order, tempList);
        int selfOrderPrintResult = printSelfOrderTicket(printerInfo, context, printerType, order, tempList);
        // 状态0、-2、-5均视为打印成功
        boolean allPrintSuccess = (orderPrintResult == 0
                || orderPrintResult == -2
                || orderPrintResult == -5)
                && (selfOrderPrintResult == 0
                || selfOrderPrintResult == -2
                || selfOrderPrintResult == -5);

        return allPrintSuccess ? 0 : -1;
    }

    /**
     * Prints an income summary: the business name, report title, optional time, printer name and
     * IP, and print date-time, then one row per group and indented rows for each group's children,
     * between separator lines. It has no try, so exceptions reach the caller. Problems are
     * reported through toasts on the UI thread, which requires context to be an Activity.
     */
    public static void printIncomeReport(PrinterInfo printerInfo, Context context, int printerType, List<IncomeGroup> groups, String reportTitle, boolean addPrintTime) {

        PrinterInstance printer = printerInfo.getInstance();
        // Without a printer instance a ShowToastTask is queued on the UI thread and nothing is
        // sent.
        if (printer == null) {
            ((Activity) context).runOnUiThread(new ShowToastTask(context));
            return;
        }
        printer.reset();

        printer.sendCommand(13, 1);

        printer.setTextStyle(0, 1, 1, 0, 0);
        printer.printText("");

        printer.printText(MyApplication.user.getBusinessName() + "\n\n");

        printer.sendCommand(13, 0);
        printer.setTextStyle(0, 0, 0, 0, 0);
        printer.printText(reportTitle + "\n");
        // addPrintTime adds a time-only line; the full date-time line after the printer name
        // prints regardless.
        if (addPrintTime) {
            printer.printText(DateFormatter.formatTime(new Date()) + "\n\n");
        } else {
            printer.printText("");
        }
        printer.printText(printerInfo.getPrinterName() + "(" + printerInfo.getPrinterIp() + ")" + "\n");
        printer.printText(DateFormatter.formatDateTime(new Date()) + "\n\n");

        StringBuffer content = new StringBuffer();
        // Uses the same widths as buildSeparatorLine: 32 for type 0 and 48 otherwise.
        int singleLinelen = 32;
        if (printerType == 0) {
            singleLinelen = 32;
        } else {
            singleLinelen = 48;
        }

        // With an empty group list only the header is sent, with no separator, feed, cut or status
        // check; a null list throws.
        if (groups.size() > 0) {
            for (IncomeGroup group : groups) {

                content.append(buildSeparatorLine(printerType) + "\n");
                content.append(PrintUtils.spaces(1) + group.getKey());
                // Right-aligns the value by counting each key character as two columns plus one
                // leading space. For type 0, a four-character key and the value "12.50" give 32 -
                // 8 - 1 - 5 = 18 padding spaces.
                int valuepos = singleLinelen - group.getKey().length() * 2 - 1 - group.getValue().length();
                content.append(PrintUtils.spaces(valuepos) + group.getValue() + "\n");
                if (group.getChildren() != null && group.getChildren().size() > 0) {
                    content.append(buildSeparatorLine(printerType) + "\n");
                    for (IncomeChild icg : group.getChildren()) {
                        content.append(PrintUtils.spaces(5) + icg.getKey());
                        // Children are indented five spaces, so the same key and value lengths
                        // give 32 - 5 - 8 - 5 = 14 padding spaces.
                        int cpos = singleLinelen - 5 - icg.getKey().length() * 2 - icg.getValue().length();
                        content.append(PrintUtils.spaces(cpos) + icg.getValue() + "\n");
                    }
                }
            }
            content.append(buildSeparatorLine(printerType) + "\n");
            // The whole body is built in one buffer and sent in a single printText call.
            printer.printText(content.toString() + "\n");
            printer.sendCommand(1, 2);

            // 打印机类型为0时额外走纸几行
            if (printerType == 0) {
                printer.printText("\n\n\n\n\n");
            }

            printer.cutPaper(65, 50);
            printer.sendBytes(new byte[]{});

            int printStatus = printer.getPrintingStatus(5000);

            // Statuses 0, -2 and -5 count as success; any other status shows a toast on the UI
            // thread.
            if (printStatus == 0
                    || printStatus == -2
                    || printStatus == -5) {
            } else {
                ((Activity) context).runOnUiThread(
                        () -> ToastUtils.showToast(context, ""));
            }
        }
    }


}
