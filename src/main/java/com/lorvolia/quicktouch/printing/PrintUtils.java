/*
 * Keeps a process-wide static record of which order ids each printer name has printed
 * (printerOrders) and, per printer, which dish ids of each order (printerDishes). It also provides
 * the text-width helpers used to line up receipt columns. Removal methods clear the in-memory
 * entry and also delete the matching stored record through OrderDbManager. The maps are
 * LinkedHashMaps, so iteration visits printers in the order they were first added, and the lookups
 * swallow exceptions and answer false.
 */
package com.lorvolia.quicktouch.printing;

import com.lorvolia.quicktouch.MoneyFormatter;
import com.lorvolia.quicktouch.bean.Printer;
import com.lorvolia.quicktouch.greendao.OrderDbManager;
import com.lorvolia.quicktouch.util.UserPrefs;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class PrintUtils {
    public static List<Printer> printers = new ArrayList<>();
    public static boolean printerEnabled = false;
    public static LinkedHashMap<String, List<Integer>> printerOrders = new LinkedHashMap<>();
    public static LinkedHashMap<String, Map<Integer, List<Integer>>> printerDishes = new LinkedHashMap<>();
    public static int printerIndex = -1;
    /**
     * Print mode read from the "printmode" preference at start-up.
     */
    public static int printMode = -1;

    public static boolean containsPrinter(String printerName){
        try {
            if (printerOrders.containsKey(printerName)) {
                return true;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return false;
    }
    /**
     * For an unregistered printer, get returns null; the exception from calling contains on it is
     * caught, so the answer is false instead of a crash.
     */
    public static boolean containsOrder(String printerName, int orderId){
        try {
            if (printerOrders.get(printerName).contains(orderId)) {
                return true;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return false;
    }

    public static void removeOrder(String printerName, int orderId){
        try {
            if (containsPrinter(printerName)) {
                // Boxing with Integer.valueOf selects List.remove(Object); a plain int would call
                // remove(int index) and drop whatever sits at that position.
                printerOrders.get(printerName).remove(Integer.valueOf(orderId));
            }
            // The stored record is deleted even when the printer had no in-memory entry.
            OrderDbManager.getInstance().deleteOrderRecord(orderId, printerName);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Removes an order from whichever printers the current print mode uses. Modes other than 0, 1,
     * 2, 3 and 5 match no branch, so nothing is removed.
     */
    public static void removeOrder(int orderId) {
        // Read from preferences on every call rather than from the static printMode field, which
        // this local shadows.
        final int printMode = UserPrefs.getInstance().getInt("printmode");
        // Checked first, so mode 0 reaches the later 0-or-5 branch only when eachPrint is false.
        if (MoneyFormatter.eachPrint && printMode == 0) {
            if (printerDishes != null && printerDishes.size() > 0) {
                // Stored per-dish records are deleted for every dish printer, whether or not the
                // order was in its map.
                for (String printerName: printerDishes.keySet()) {
                    if (containsDishKey(printerName, orderId)) {
                        printerDishes.get(printerName).remove(Integer.valueOf(orderId));
                    }
                    //删除已打印信息
                    OrderDbManager.getInstance().deleteOrderByOne(orderId,printerName);
                }
            }
            if (printerOrders != null && printerOrders.size() > 0) {
                // Iterating keySet is fine here because removeOrder changes only the lists, never
                // the map's keys.
                for (String printerName: printerOrders.keySet()) {
                    if (containsOrder(printerName, orderId)) {
                        removeOrder(printerName, orderId);
                    }
                }
            }
        } else if (1 == printMode) {
            // Summi Self Service
            removeOrder("summi-self", orderId);
        } else if (0 == printMode || 5 == printMode) {
            // Unlike the first branch, every printer goes through removeOrder, so stored records
            // are deleted under every printer name even where the order was never listed.
            if (printerOrders.size() > 0) {
                for (String printerName : printerOrders.keySet()) {
                    removeOrder(printerName, orderId);
                }
            }
        } else if (2 == printMode) {
            // Mode 2 clears the "Xprinter" entry when one exists.
            if (containsPrinter("Xprinter")) {
                // Same steps as removeOrder for this fixed key, but without its exception
                // handling.
                printerOrders.get("Xprinter")
                        .remove(Integer.valueOf(orderId));
            }
            //删除已打印信息
            OrderDbManager.getInstance().deleteOrderRecord(orderId,"Xprinter");
        } else if (3 == printMode) {
            removeOrder("Xprinter", orderId);
            if (printerOrders.size() > 0) {
                for (String printerName : printerOrders.keySet()) {
                    removeOrder(printerName, orderId);
                }
            }
        }
    }

    /**
     * Creates the printer's list on its first order and skips ids already present, so calling
     * addOrder("A", 5) twice leaves A mapped to [5].
     */
    public static void addOrder(String printerName, int orderId){
        if (containsPrinter(printerName)) {
            if (!containsOrder(printerName, orderId)) {
                printerOrders.get(printerName).add(orderId);
            }
        }else{
            List<Integer> list = new ArrayList<>();
            list.add(orderId);
            printerOrders.put(printerName, list);
        }
    }

    /**
     * Drops both in-memory entries for the printer and every stored record under its name;
     * exceptions are printed and swallowed.
     */
    public static void removePrinter(String printerName){
        try {
            if (containsPrinter(printerName)) {
                printerOrders.remove(printerName);
            }
            if (hasDishes(printerName)){
                printerDishes.remove(printerName);
            }
            //删除已打印信息
            OrderDbManager.getInstance().deleteOrderRecordsByPrintName(printerName);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public static boolean hasDishes(String printerName){
        try {
            if (printerDishes.containsKey(printerName)) {
                return true;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Same null-tolerant pattern: an unknown printer yields false.
     */
    public static boolean containsDishKey(String printerName, int orderId){
        try {
            if (printerDishes.get(printerName).containsKey(orderId)) {
                return true;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Builds the string one space at a time; zero or negative lengths return an empty string,
     * which keeps a negative padding from breaking a line.
     */
    public static String spaces(int length){
        String s0 = "";
        if (length > 0) {
            for (int i = 0; i < 1 * length; i++) {
                s0 += " ";
            }
        }
        return s0;
    }

    /**
     * The int ids are boxed, so both the map lookup and the list contains compare by value; a
     * missing printer or order gives false.
     */
    public static boolean containsDish(String printerName, int orderId, int dishId){
        try {
            if (printerDishes.get(printerName).get(orderId).contains(dishId)){
                return true;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Counts each character in U+4E00 to U+9FA5 as two columns by swapping it for two letters
     * before taking the length. For example, a two-character Chinese key measures 4, while
     * "120.00" measures 6 and other characters count as 1.
     */
    public static int displayWidth(String s0) {
        String simple = s0.replaceAll("[\\u4e00-\\u9fa5]", "SH");
        return simple.length();
    }
}
