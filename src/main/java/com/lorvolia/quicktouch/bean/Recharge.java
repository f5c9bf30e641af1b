/*
 * Holds one recharge entry's time, amount and payment method, all as plain strings. The amount is
 * kept as text, so any sum or comparison needs parsing by the caller.
 */
package com.lorvolia.quicktouch.bean;

/**
 * 充值记录列表
 */
public class Recharge {
    private String time;//充值时间
    private String money;//充值金额
    private String payWay;//充值方式

    public String getMoney() {
        return money;
    }

    public String getPayWay() {
        return payWay;
    }

    public String getTime() {
        return time;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setPayWay(String payWay) {
        this.payWay = payWay;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
