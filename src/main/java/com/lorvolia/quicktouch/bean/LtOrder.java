/*
 * Holds one order as a flat, mutable record: customer contact and location, business contact and
 * location, timing text, price and commission, and the assigned worker. Every setter stores its
 * argument unchanged and with no checks, so null, empty or negative values pass straight through,
 * and each getter returns exactly what was last set. Coordinates and times are kept as strings, so
 * callers must parse them before doing any arithmetic. With no constructor shown, a new instance
 * starts with null strings, zero numbers and false for isAppoint. Serializable works here because
 * every field is a String or a primitive.
 */
package com.lorvolia.quicktouch.bean;

import java.io.Serializable;

public class LtOrder implements Serializable {

    /**
     * Capitalised, unlike the other fields, and reached only through getId and setId, so the bean
     * property is still named id.
     */
    private int Id;
    private String oid;
    private String orderTime;
    /**
     * Plain int with no allowed values defined here; any number set is kept, and it reads 0 until
     * setStatus is called.
     */
    private int status;
    /**
     * Price and commission are doubles, so sums of them can carry binary rounding error; for
     * example, 0.1 + 0.2 gives 0.30000000000000004.
     */
    private double price;
    private double commission;
    private String commissionRemark;
    private String userName;
    private String userSex;
    private String userPhone;
    private String userAddress;
    /**
     * Latitude and longitude for both user and business are strings. Parse them, for example with
     * Double.parseDouble, before computing anything, and expect NumberFormatException on malformed
     * or empty text and NullPointerException on null.
     */
    private String userLat;
    private String userLon;
    private String businessName;
    private String businessPhone;
    private String businessAddress;
    private String businessLat;
    private String businessLon;
    private String businessContact;
    private String sendTime;
    private String receiveTime;
    private String entid;
    private String getFoodTime;
    /**
     * Read through isIsAppoint and written through setIsAppoint, so introspection sees a property
     * named isAppoint rather than appoint.
     */
    private boolean isAppoint;
    private String foodInfo;
    private String addTime;
    private String workerName;
    private String workerPhone;
    /**
     * Stays 0 until setWorkerId is called, so an unset worker cannot be told apart from a worker
     * whose id really is 0.
     */
    private int workerId;

    public String getAddTime() {
        return addTime;
    }

    public String getBusinessAddress() {
        return businessAddress;
    }

    public String getBusinessContact() {
        return businessContact;
    }

    public String getBusinessLat() {
        return businessLat;
    }

    public String getBusinessLon() {
        return businessLon;
    }

    public String getBusinessName() {
        return businessName;
    }

    public String getBusinessPhone() {
        return businessPhone;
    }

    public double getCommission() {
        return commission;
    }

    public String getCommissionRemark() {
        return commissionRemark;
    }

    public String getEntid() {
        return entid;
    }

    public String getFoodInfo() {
        return foodInfo;
    }

    public String getGetFoodTime() {
        return getFoodTime;
    }

    public int getId() {
        return Id;
    }

    public String getOid() {
        return oid;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public double getPrice() {
        return price;
    }

    public String getReceiveTime() {
        return receiveTime;
    }

    public String getSendTime() {
        return sendTime;
    }

    public int getStatus() {
        return status;
    }

    public String getUserAddress() {
        return userAddress;
    }

    public String getUserLat() {
        return userLat;
    }

    public String getUserLon() {
        return userLon;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public String getUserSex() {
        return userSex;
    }

    public int getWorkerId() {
        return workerId;
    }

    public String getWorkerName() {
        return workerName;
    }

    public String getWorkerPhone() {
        return workerPhone;
    }

    public boolean isIsAppoint() {
        return isAppoint;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public void setBusinessAddress(String businessAddress) {
        this.businessAddress = businessAddress;
    }

    public void setBusinessContact(String businessContact) {
        this.businessContact = businessContact;
    }

    public void setBusinessLat(String businessLat) {
        this.businessLat = businessLat;
    }

    public void setBusinessLon(String businessLon) {
        this.businessLon = businessLon;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    public void setBusinessPhone(String businessPhone) {
        this.businessPhone = businessPhone;
    }

    public void setCommission(double commission) {
        this.commission = commission;
    }

    public void setCommissionRemark(String commissionRemark) {
        this.commissionRemark = commissionRemark;
    }

    public void setEntid(String entid) {
        this.entid = entid;
    }

    public void setFoodInfo(String foodInfo) {
        this.foodInfo = foodInfo;
    }

    public void setGetFoodTime(String getFoodTime) {
        this.getFoodTime = getFoodTime;
    }

    /**
     * Assigns the capitalised Id field; the parameter is lower-case, so it does not shadow the
     * field and no this qualifier is needed.
     */
    public void setId(int id) {
        Id = id;
    }

    public void setIsAppoint(boolean isAppoint) {
        this.isAppoint = isAppoint;
    }

    public void setOid(String oid) {
        this.oid = oid;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setReceiveTime(String receiveTime) {
        this.receiveTime = receiveTime;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUserAddress(String userAddress) {
        this.userAddress = userAddress;
    }

    public void setUserLat(String userLat) {
        this.userLat = userLat;
    }

    public void setUserLon(String userLon) {
        this.userLon = userLon;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public void setUserSex(String userSex) {
        this.userSex = userSex;
    }

    public void setWorkerId(int workerId) {
        this.workerId = workerId;
    }

    public void setWorkerName(String workerName) {
        this.workerName = workerName;
    }

    public void setWorkerPhone(String workerPhone) {
        this.workerPhone = workerPhone;
    }
}
