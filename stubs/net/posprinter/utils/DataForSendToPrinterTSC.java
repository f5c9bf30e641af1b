// Stand-in for the Xprinter SDK's DataForSendToPrinterTSC: builds TSPL label commands as bytes.
package net.posprinter.utils;

import java.nio.charset.Charset;

public class DataForSendToPrinterTSC {
    private static final Charset CHARSET = Charset.forName("GBK");

    private static byte[] command(String command) {
        return (command + "\r\n").getBytes(CHARSET);
    }

    public static byte[] sizeBymm(double width, double height) {
        return command("SIZE " + width + " mm," + height + " mm");
    }

    public static byte[] gapBymm(double gap, double offset) {
        return command("GAP " + gap + " mm," + offset + " mm");
    }

    public static byte[] cls() {
        return command("CLS");
    }

    public static byte[] text(int x, int y, String font, int rotation, int xMultiplication, int yMultiplication, String content) {
        return command("TEXT " + x + "," + y + ",\"" + font + "\"," + rotation + "," + xMultiplication + "," + yMultiplication + ",\"" + content + "\"");
    }

    public static byte[] print(int copies) {
        return command("PRINT " + copies);
    }

    public static byte[] sound(int level, int interval) {
        return command("SOUND " + level + "," + interval);
    }
}
