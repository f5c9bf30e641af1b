/*
 * Formats one order as a text receipt and sends it line by line to the printer service.
 * printReceipt picks a separator and font size by device type and derives a column unit from the
 * separator length. printTicket prints the header, order details and table heading, then
 * printItems prints the item rows and the total. Padding comes from displayWidth or textWidth,
 * which count a Chinese character as two columns, so names and quantities line up under the
 * heading.
 */
package com.lorvolia.quicktouch.printer.summi;

import android.content.Context;
import android.os.Build;
import android.os.RemoteException;
import android.util.Log;

import com.lorvolia.quicktouch.bean.Order;
import com.lorvolia.quicktouch.util.DateFormatter;
import com.lorvolia.quicktouch.util.DeviceModelUtils;
import com.sunmi.peripheral.printer.SunmiPrinterService;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SummiReceiptPrinter {

    /**
     * Passed as the font size for the copy label, serial tail, desk lines and total; it is not a
     * column count.
     */
    private int lineWidth = 35;
    private SunmiPrinterService printerService;
    private Context context;
    /**
     * Holds the fids printed so far in the current printItems call. It is cleared at the start and
     * end of that call, so duplicates are suppressed only within one order.
     */
    private List<Integer> printedFids = new ArrayList<>();

    public SummiReceiptPrinter(SunmiPrinterService printerService, Context context) {
        this.printerService = printerService;
        this.context = context;
        Log.i("summi", "商米内置打印工具初始化完成");
    }

    /**
     * Builds a heading six units wide: the name title padded to five units and the quantity title
     * right-aligned in the last unit. With avgWidth 6 the padding is 30-4=26 plus 6-4=2 spaces,
     * for 4+28+4=36 columns.
     */
    private String buildItemHeader(int avgWidth) {
        String[] titles = {"商品", "数量"};
        int titleLeftWidth;
        int titleRightWidth;
        StringBuffer sb = new StringBuffer();
        //当前尺寸为平均尺寸的5倍时
        titleLeftWidth = avgWidth * 5 - displayWidth(titles[0]);
        titleRightWidth = avgWidth - displayWidth(titles[1]);
        sb.append(titles[0]).append(spaces(titleLeftWidth)).append(spaces(titleRightWidth)).append(titles[1]);
        return sb.toString();
    }

    /**
     * 获取英文字符长度
     *
     * @param s 字符
     * @return 字符长度
     */
    private int displayWidth(String s) {
        // Replaces each character in the basic CJK range with two letters so it counts as two
        // columns. Other characters count as one, unlike in textWidth.
        return s.replaceAll("[\\u4e00-\\u9fa5]", "SH").length();
    }

    /**
     * 打印订单
     */
    public void printReceipt(Order orderDetail) throws RemoteException {
        Log.i("summi", "开始打印============");

        // Device type 1 gets the longer separator and size 30, and type 3 gets the shorter one and
        // size 24. Any other type keeps an empty separator and size 30.
        int fontSize = 30;
        String serial = "";
        String boldSeparator = "";
        if (DeviceModelUtils.getDeviceType() == 1) {
            serial = "------------------------------------\n";
            boldSeparator = serial;
            fontSize = 30;
        } else if (DeviceModelUtils.getDeviceType() == 3) {
            serial = "------------------------------\n";
            boldSeparator = serial;
            fontSize = 24;
        }

        Log.i("summi", "宽度-" + serial.length());
        //平均每个字占的宽度
        int averageWidth = (serial.length() - 1) / 6;

        // Type 3 devices always print; other devices print only when the service's a() returns 1.
        if (DeviceModelUtils.getDeviceType() == 3 || printerService.a() == 1) {
            // 打印小票数据
            printTicket(orderDetail, lineWidth, fontSize,
                    boldSeparator, serial, averageWidth);
            Log.i("summi", orderDetail.getSerialNumber() + "打印完毕");
        }
    }

    private void printTicket(Order orderDetail, int textsize, int fontSize, String boldSeparator, String serial, int averageWidth) throws RemoteException {
        String _12CRLF = "\n";
        printerService.sendRAWData(boldCommand(), null);
        printerService.b(1, null);
        printerService.printTextWithFont("留存联" + _12CRLF, "", (float) textsize, null);
        printerService.a(1, null);
        printerService.b(0, null);
        printerService.printTextWithFont("订单编号：" + orderDetail.getSerialNumber() + _12CRLF, "", (float) fontSize, null);
        // The add date arrives wrapped as /Date(millis)/, and stripping the wrapper leaves epoch
        // milliseconds for Date. Any other text left over makes Long.valueOf throw
        // NumberFormatException.
        String addDateS = orderDetail.getAddDate().replace("/Date(", "").replace(")/", "");
        printerService.printTextWithFont("订单时间：" + DateFormatter.formatDateTime(new Date(Long.valueOf(addDateS))) + _12CRLF, "", (float) fontSize, null);
        printerService.printTextWithFont("打印时间：" + DateFormatter.formatDateTime(new Date()) + _12CRLF, "", (float) fontSize, null);
        printerService.printTextWithFont(boldSeparator, "", (float) fontSize, null);
        String seriaTail = String.valueOf(orderDetail.getSerialNumber());
        // Keeps the last four characters of the serial number; a serial shorter than four
        // characters makes substring throw.
        seriaTail = seriaTail.substring(seriaTail.length() - 4);
        printerService.printTextWithFont("流水号：" + seriaTail + _12CRLF, "", (float) textsize, null);
        printerService.printTextWithFont(serial, "", (float) fontSize, null);
        // Desk WMQRCode prints the recipient name, phone and address, and QRCode prints a fixed
        // desk line. Any other value prints the desk value itself.
        if (orderDetail.getDesk().equals("WMQRCode")) {
            printerService.printTextWithFont("桌号：配送\n" + _12CRLF, "", (float) textsize, null);
            printerService.printTextWithFont("收货人：" + orderDetail.getName() + _12CRLF, "", (float) fontSize, null);
            printerService.printTextWithFont("联系电话：" + orderDetail.getTelephone() + _12CRLF, "", (float) fontSize, null);
            printerService.printTextWithFont("收货地址：" + orderDetail.getAddress() + _12CRLF, "", (float) fontSize, null);
        } else if (orderDetail.getDesk().equals("QRCode")) {
            printerService.printTextWithFont("桌号：自取" + _12CRLF, "", (float) textsize, null);
        } else {
            printerService.printTextWithFont("桌号：" + orderDetail.getDesk() + _12CRLF, "", (float) textsize, null);
        }
        printerService.printTextWithFont(serial, "", (float) fontSize, null);
        printerService.printTextWithFont(buildItemHeader(averageWidth) + _12CRLF, "", (float) fontSize, null);
        printerService.printTextWithFont(serial, "", (float) fontSize, null);
        printerService.b(0, null);

        printItems(orderDetail, fontSize, serial, averageWidth);

        printerService.b(0, null);
        printerService.printTextWithFont(boldSeparator, "", (float) fontSize, null);
        printerService.b(1, null);
        printerService.a(3, null);
        if (!Build.MODEL.toLowerCase().contains("v")) {
            printerService.a(null);
        }
    }

    /**
     * Counts two columns for each character that isChineseChar accepts and one for any other; in
     * this class it measures only the leftover part of a wrapped name.
     */
    public static int textWidth(String paramString) {
        int length = 0;
        char[] ss = paramString.toCharArray();
        for (int i = 0; i < paramString.length(); i++) {
            if (isChineseChar(ss[i])) {
                length += 2;
            } else
                length += 1;
        }
        return length;
    }

    /**
     * 格式化金额
     */
    public String formatMoney(String _value) {
        // Returns a #,##0.00 string, so 1234.5 becomes 1,234.50. Empty input and "0" give 0.00,
        // and a null or unparseable value ends in the swallowed exception and also gives 0.00.
        String str = "0.00";
        try {
            if (!_value.equals("") && _value != null && !_value.equals("0")) {
                double value = Double.parseDouble(_value);
                DecimalFormat df = new DecimalFormat("#,##0.00");
                str = df.format(value);
            } else {
                str = "0.00";
            }
        } catch (Exception e) {
        }
        return str;
    }


    /*
     * 打印菜品
     */
    private void printItems(Order orderDetail, int fontSize, String serial, int averageWidth) throws RemoteException {
        printedFids.clear();
        StringBuffer rightContent = new StringBuffer();
        String content = "";
        printerService.b(0, null);
        List<Order.PrintOrder> printOrderList = orderDetail.getPrintOrder();
        if (printOrderList == null || printOrderList.size() == 0) {
            printerService.printTextWithFont("无菜品需打印\n", "", (float) fontSize, null);
        } else {
            // Only the first PrintOrder's unprinted list is printed and later entries are ignored.
            // An empty or missing list prints the no-items line.
            if (printOrderList.get(0).getUnPrintOrder() != null && printOrderList.get(0).getUnPrintOrder().size() != 0) {
                for (Order.UnPrintOrderBean unPrintOrderBean : printOrderList.get(0).getUnPrintOrder()) {
                    if (printedFids.contains(unPrintOrderBean.getFid())) {
                        //避免重复打印
                        Log.i("sunmi", "continue");
                        continue;
                    }
                    Log.i("sunmi", "打印菜品");
                    rightContent.setLength(0);
                    // The name column is four units wide and the quantity column two. leftWidth
                    // and rightWidth are the padding each needs, and spaces turns negative padding
                    // into none.
                    int leftWidth = averageWidth * 4 - displayWidth(unPrintOrderBean.getDetailName());
                    int rightWidth = averageWidth * 2 - displayWidth(unPrintOrderBean.getAmount() + "");
                    String name = unPrintOrderBean.getDetailName();
                    int nameLength = name.length();
                    // Names wrap every 2*averageWidth characters, which is four units of display
                    // width when every character is Chinese. line counts the full chunks and
                    // divider is the leftover length.
                    int line = nameLength / (averageWidth * 2);
                    int divider = nameLength % (averageWidth * 2);
                    // A name exactly one chunk long stays on one line. An exact multiple of two or
                    // more chunks gets a newline after each chunk, so the quantity lands on its
                    // own line, and an empty name adds nothing.
                    if (divider == 0) {
                        if (line == 1) {
                            //刚好一行，不加空格
                            Log.i("summi", "刚好一行，不加空格：" + divider);
                            rightContent.append(name);
                            rightContent.append(spaces(leftWidth));
                        } else {
                            for (int i = 0; i < line; i++) {
                                rightContent.append(name.substring(i * averageWidth * 2, (i + 1) * averageWidth * 2));
                                rightContent.append("\n");
                            }
                        }
                    } else {
                        if (line == 0) {
                            Log.i("123", "不整1行");
                            rightContent.append(name);
                            rightContent.append(spaces(leftWidth));
                        } else {

                            for (int i = 0; i < line; i++) {
                                rightContent.append(name.substring(i * averageWidth * 2, (i + 1) * averageWidth * 2));
                                rightContent.append("\n");
                            }
                            String s = name.substring(line * averageWidth * 2);
                            int len = (textWidth(s));
                            //补齐空格，统一表格格式
                            rightContent.append(s);
                            if (len <= averageWidth * 4) {
                                rightContent.append(spaces(averageWidth * 4 - len));
                            }
                        }
                    }
                    // Right-aligns the quantity in its two-unit column: amount 2 with averageWidth
                    // 6 gets 12-1 = 11 spaces before the digit.
                    rightContent.append(spaces(rightWidth));
                    rightContent.append(unPrintOrderBean.getAmount());
                    content = rightContent.toString();
                    printerService.printTextWithFont(content + "\n", "", (float) fontSize, null);
                    if (!printedFids.contains(unPrintOrderBean.getFid())) {
                        printedFids.add(unPrintOrderBean.getFid());
                    }
                }
            } else {
                printerService.printTextWithFont("无菜品需打印\n", "", (float) fontSize, null);
            }
        }

        printerService.printTextWithFont(serial, "", (float) fontSize, null);
        printerService.b(2, null);
        printerService.sendRAWData(boldCommand(), null);
        // The total uses formatMoney on the order total and takes lineWidth as its font size.
        printerService.printTextWithFont("合计：" + formatMoney(orderDetail.getTotal() + "") + "元" + spaces(2) + "\n", "", (float) lineWidth, null);
        rightContent.setLength(0);
        printedFids.clear();
    }

    public static boolean isChineseChar(char paramChar) {
        Character.UnicodeBlock localUnicodeBlock = Character.UnicodeBlock.of(paramChar);
        // Accepts CJK ideographs and also general punctuation, CJK symbols, and half- and
        // full-width forms, so textWidth counts all of these as two columns.
        return (localUnicodeBlock == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS) || (localUnicodeBlock == Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS) || (localUnicodeBlock == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A) || (localUnicodeBlock == Character.UnicodeBlock.GENERAL_PUNCTUATION) || (localUnicodeBlock == Character.UnicodeBlock.CJK_SYMBOLS_AND_PUNCTUATION) || (localUnicodeBlock == Character.UnicodeBlock.HALFWIDTH_AND_FULLWIDTH_FORMS);
    }

    /**
     * Returns width spaces and treats a negative width as zero, so padding for over-long text
     * collapses to nothing instead of failing.
     */
    private String spaces(int width) {
        String result = "";
        if (width < 0) width = 0;
        for (int i = 0; i < width; i++) {
            result += " ";
        }
        return result;
    }

    private byte[] boldCommand() {
        byte[] data = new byte[3];
        data[0] = (byte) 0x1B;
        data[1] = (byte) 0x45;
        data[2] = (byte) 0x0F;//bold
        return data;
    }
}
