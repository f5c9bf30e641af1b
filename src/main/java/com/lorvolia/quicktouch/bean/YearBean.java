/*
 * Holds one row of counts and totals as a serializable mutable bean: cash, online and overall
 * order counts as ints, their totals as strings, the int cashPer, onlinePer and sumPer, and date
 * and month strings. Nothing derives one field from another, so orderCount is not forced to equal
 * cashCount plus onlineCount, and no total is summed here.
 */
package com.lorvolia.quicktouch.bean;

import java.io.Serializable;

public class YearBean implements Serializable {

    private int cashCount;
    /**
     * These Per fields are ints here, while YearCount keeps its cashPer, onlinePer and sumPer as
     * strings, so copying between the two needs a conversion.
     */
    private int cashPer;
    /**
     * Totals are strings, so adding them requires parsing each to a number first.
     */
    private String cashTotal;
    private String date;
    private String month;
    private int onlineCount;
    private int onlinePer;
    private String onlineTotal;
    private int orderCount;
    private String orderTotal;
    private int sumPer;

    public int getCashCount() {
        return cashCount;
    }

    public int getCashPer() {
        return cashPer;
    }

    public String getCashTotal() {
        return cashTotal;
    }

    public String getDate() {
        return date;
    }

    public String getMonth() {
        return month;
    }

    public int getOnlineCount() {
        return onlineCount;
    }

    public int getOnlinePer() {
        return onlinePer;
    }

    public String getOnlineTotal() {
        return onlineTotal;
    }

    public int getOrderCount() {
        return orderCount;
    }

    public String getOrderTotal() {
        return orderTotal;
    }

    public int getSumPer() {
        return sumPer;
    }

    public void setCashCount(int cashCount) {
        this.cashCount = cashCount;
    }

    public void setCashPer(int cashPer) {
        this.cashPer = cashPer;
    }

    public void setCashTotal(String cashTotal) {
        this.cashTotal = cashTotal;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public void setOnlineCount(int onlineCount) {
        this.onlineCount = onlineCount;
    }

    public void setOnlinePer(int onlinePer) {
        this.onlinePer = onlinePer;
    }

    public void setOnlineTotal(String onlineTotal) {
        this.onlineTotal = onlineTotal;
    }

    public void setOrderCount(int orderCount) {
        this.orderCount = orderCount;
    }

    public void setOrderTotal(String orderTotal) {
        this.orderTotal = orderTotal;
    }

    public void setSumPer(int sumPer) {
        this.sumPer = sumPer;
    }
}
