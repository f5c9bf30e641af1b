/*
 * Gathers summary counts and sums as a serializable mutable bean, together with a list of CountDay
 * entries and a list of YearBean rows. Nothing here aggregates the lists into the totals, so the
 * sums and counts hold only what a caller sets.
 */
package com.lorvolia.quicktouch.bean;

import java.io.Serializable;
import java.util.List;

public class YearCount implements Serializable {

    private int cashOrderCount;
    private String cashSum;
    /**
     * Both lists start null until set and are kept by reference, so changes a caller later makes
     * to a passed list show through the getters.
     */
    private List<CountDay> dataDays;
    private List<YearBean> monthData;
    private int onlineOrderCount;
    private String onlineSum;
    /**
     * Counts default to 0 and sums to null on a new instance.
     */
    private int orderCount;
    private String orderSum;
    /**
     * The three Per strings start empty rather than null, so their getters return "" on a new
     * instance; a setter given null still makes them return null afterwards, so the empty default
     * holds only until the first set.
     */
    private String sumPer = "";
    private String cashPer = "";
    private String onlinePer = "";

    public int getCashOrderCount() {
        return cashOrderCount;
    }

    public String getCashPer() {
        return cashPer;
    }

    public String getCashSum() {
        return cashSum;
    }

    public List<CountDay> getDataDays() {
        return dataDays;
    }

    public List<YearBean> getMonthData() {
        return monthData;
    }

    public int getOnlineOrderCount() {
        return onlineOrderCount;
    }

    public String getOnlinePer() {
        return onlinePer;
    }

    public String getOnlineSum() {
        return onlineSum;
    }

    public int getOrderCount() {
        return orderCount;
    }

    public String getOrderSum() {
        return orderSum;
    }

    public String getSumPer() {
        return sumPer;
    }

    public void setCashOrderCount(int cashOrderCount) {
        this.cashOrderCount = cashOrderCount;
    }

    public void setCashPer(String cashPer) {
        this.cashPer = cashPer;
    }

    public void setCashSum(String cashSum) {
        this.cashSum = cashSum;
    }

    public void setDataDays(List<CountDay> dataDays) {
        this.dataDays = dataDays;
    }

    public void setMonthData(List<YearBean> monthData) {
        this.monthData = monthData;
    }

    public void setOnlineOrderCount(int onlineOrderCount) {
        this.onlineOrderCount = onlineOrderCount;
    }

    public void setOnlinePer(String onlinePer) {
        this.onlinePer = onlinePer;
    }

    public void setOnlineSum(String onlineSum) {
        this.onlineSum = onlineSum;
    }

    public void setOrderCount(int orderCount) {
        this.orderCount = orderCount;
    }

    public void setOrderSum(String orderSum) {
        this.orderSum = orderSum;
    }

    public void setSumPer(String sumPer) {
        this.sumPer = sumPer;
    }
}
