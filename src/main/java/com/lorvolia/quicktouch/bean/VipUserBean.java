/*
 * Holds one member's name, code, balance and creation time as text, with a plain getter and setter
 * each and nothing checked.
 */
package com.lorvolia.quicktouch.bean;

/**
 * A member.
 */
public class VipUserBean {
    private String name;
    private String code;
    /**
     * Text, so an empty value shows as "0.00" through MoneyFormatter.format and a non-numeric one
     * passes through unchanged.
     */
    private String balance;
    private String createTime;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
