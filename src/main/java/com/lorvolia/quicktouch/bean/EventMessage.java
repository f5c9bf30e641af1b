/*
 * Message carrying a text plus either an int mode or a tag flag with an optional Printer, chosen
 * by constructor; fields a constructor does not set stay at 0, false or null.
 */
package com.lorvolia.quicktouch.bean;

public class EventMessage {
  public EventMessage(String msg) {
    this.msg = msg;
  }

  /**
   * No constructor sets both mode and tag; call setMode or setTag afterwards to combine them.
   */
  public EventMessage(String msg, int mode) {
    this.msg=msg;
    this.mode=mode;
  }

  private String msg;
    private int mode;
    private boolean tag;
    private Printer netPrinter;
    public String getMsg() {
        return msg;
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Printer getNetPrinter() {
        return netPrinter;
    }

    public void setNetPrinter(Printer netPrinter) {
        this.netPrinter = netPrinter;
    }

    public boolean isTag() {
        return tag;
    }

    public void setTag(boolean tag) {
        this.tag = tag;
    }

    public EventMessage(String msg, boolean tag) {
        this.msg = msg;
        this.tag = tag;
    }

    public EventMessage(String msg, boolean tag, Printer netPrinter) {
        this.msg = msg;
        this.tag = tag;
        this.netPrinter = netPrinter;
    }
}
