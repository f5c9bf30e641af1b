/*
 * Holds a live printer.core.PrinterInstance together with the size, IP, name and an int type that
 * describe it. Unlike Printer, it is not Serializable, and its setters store whatever reference or
 * value they are given.
 */
package com.lorvolia.quicktouch.bean;

import printer.core.PrinterInstance;

public class PrinterInfo {
    /**
     * The setter keeps the reference it receives, so every holder of that instance shares the same
     * object.
     */
    private  PrinterInstance instance;
    private  int size;
    private  String printerIp;
    private  String printerName;
    /**
     * An int with no named values defined here; callers decide what each number means.
     */
    private int type;
    public PrinterInstance getInstance() {
        return instance;
    }

    public String getPrinterIp() {
        return printerIp;
    }

    public String getPrinterName() {
        return printerName;
    }

    public int getSize() {
        return size;
    }

    public int getType() {
        return type;
    }

    public void setInstance(PrinterInstance instance) {
        this.instance = instance;
    }

    public void setPrinterIp(String printerIp) {
        this.printerIp = printerIp;
    }

    public void setPrinterName(String printerName) {
        this.printerName = printerName;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setType(int type) {
        this.type = type;
    }
}
