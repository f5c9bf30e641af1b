/*
 * Holds one balance use as three text fields, each with a plain getter and setter and nothing
 * checked.
 */
package com.lorvolia.quicktouch.bean;

/**
 * One use of a member's balance.
 */
public class VipUseRecordBean {
    private String balance;
    /**
     * Text, so "5" shows as "5.00" through MoneyFormatter.format.
     */
    private String money;
    private String time;

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
