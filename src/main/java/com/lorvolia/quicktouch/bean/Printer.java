/*
 * Describes one printer: merchant id, name, IP, size, flags for deleted and one-dish, and several
 * further settings and contact fields. Being Serializable, it can be written out and read back
 * whole. There are three constructors that fill different subsets of fields. The deleted and
 * one-dish flags each have two getter and setter pairs that all touch one field, so either naming
 * reads and writes the same value.
 */
package com.lorvolia.quicktouch.bean;

import java.io.Serializable;

public class Printer implements Serializable {
    /**
     * Most fields are capitalized, but the accessor names decide the JavaBeans property names; for
     * example, getPrintIP gives a property named printIP.
     */
    private String EnterpriseId;
    private int PrintSize;
    private String PrintName;
    private boolean IsDeleted;
    private boolean IsOneDish;
    private String PrintIP;
    private String Pid;
    private String Rname;
    private String remark;
    private int Printcouplet;
    /**
     * A String rather than a boolean, so any text the caller supplies is kept as is.
     */
    private String IsWifi;
    private int PrintCount;
    private String printerKey;
    private String phoneNum;
    private String address;

    public Printer() {
    }

    /**
     * Sets only name, IP and remark; every other field keeps its default of null, 0 or false.
     */
    public Printer(String printName, String printIP, String remark) {
        PrintName = printName;
        PrintIP = printIP;
        this.remark = remark;
    }

    /**
     * Sets only the IsWifi string and leaves all other fields at their defaults.
     */
    public Printer(String s) {
        IsWifi = s;
    }

    public String getAddress() {
        return address;
    }

    public String getEnterpriseId() {
        return EnterpriseId;
    }

    public String getIsWifi() {
        return IsWifi;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public String getPid() {
        return Pid;
    }

    public int getPrintCount() {
        return PrintCount;
    }

    public String getPrintIP() {
        return PrintIP;
    }

    public String getPrintName() {
        return PrintName;
    }

    public int getPrintSize() {
        return PrintSize;
    }

    public int getPrintcouplet() {
        return Printcouplet;
    }

    public String getPrinterKey() {
        return printerKey;
    }

    public String getRemark() {
        return remark;
    }

    public String getRname() {
        return Rname;
    }

    /**
     * Together with isIsDeleted, both read IsDeleted, so bean tools may report it under two
     * property names, deleted and isDeleted.
     */
    public boolean isDeleted() {
        return IsDeleted;
    }

    public boolean isIsDeleted() {
        return IsDeleted;
    }

    public boolean isIsOneDish() {
        return IsOneDish;
    }

    public boolean isOneDish() {
        return IsOneDish;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * Writes the same field as setIsDeleted, so whichever call runs last wins.
     */
    public void setDeleted(boolean deleted) {
        IsDeleted = deleted;
    }

    public void setEnterpriseId(String enterpriseId) {
        EnterpriseId = enterpriseId;
    }

    public void setIsDeleted(boolean isDeleted) {
        this.IsDeleted = isDeleted;
    }

    public void setIsOneDish(boolean isOneDish) {
        this.IsOneDish = isOneDish;
    }

    public void setIsWifi(String isWifi) {
        IsWifi = isWifi;
    }

    /**
     * Writes the same field as setIsOneDish, so the two setters can be mixed freely.
     */
    public void setOneDish(boolean oneDish) {
        IsOneDish = oneDish;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public void setPid(String pid) {
        Pid = pid;
    }

    public void setPrintCount(int printCount) {
        PrintCount = printCount;
    }

    public void setPrintIP(String printIP) {
        PrintIP = printIP;
    }

    public void setPrintName(String printName) {
        PrintName = printName;
    }

    public void setPrintSize(int printSize) {
        PrintSize = printSize;
    }

    public void setPrintcouplet(int printcouplet) {
        Printcouplet = printcouplet;
    }

    public void setPrinterKey(String printerKey) {
        this.printerKey = printerKey;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setRname(String rname) {
        Rname = rname;
    }
}
