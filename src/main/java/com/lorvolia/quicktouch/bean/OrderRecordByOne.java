/*
 * Holds the same order fields as OrderRecord plus an extra int did, with an all-args constructor
 * and a no-arg one for setter-based filling. The two classes share no type, so a value of one
 * cannot be passed where the other is expected.
 */
package com.lorvolia.quicktouch.bean;

public class OrderRecordByOne {
    private Long id;
    private int orderID;
    private String orderDate;
    private String printName;
    /**
     * An int, so it reads 0 when the no-arg constructor is used and no setter has run.
     */
    private int did;
    public OrderRecordByOne(Long id, int orderID, String orderDate,
            String printName, int did) {
        this.id = id;
        this.orderID = orderID;
        this.orderDate = orderDate;
        this.printName = printName;
        this.did = did;
    }
    public OrderRecordByOne() {
    }
    public int getDid() {
        return this.did;
    }
    public Long getId() {
        return this.id;
    }
    public String getOrderDate() {
        return this.orderDate;
    }
    public int getOrderID() {
        return this.orderID;
    }
    public String getPrintName() {
        return this.printName;
    }
    public void setDid(int did) {
        this.did = did;
    }
    public void setId(Long id) {
        this.id = id;
    }
    public void setOrderDate(String orderDate) {
        this.orderDate = orderDate;
    }
    public void setOrderID(int orderID) {
        this.orderID = orderID;
    }
    public void setPrintName(String printName) {
        this.printName = printName;
    }
}
