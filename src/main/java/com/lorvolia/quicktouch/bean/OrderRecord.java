/*
 * Holds one order's row: a boxed Long id, an int order ID, and the order date and printer name as
 * strings. The no-arg constructor leaves all fields null or 0 for filling through setters.
 */
package com.lorvolia.quicktouch.bean;

public class OrderRecord {
    /**
     * The id is a Long rather than a long, so it stays null until assigned, while orderID defaults
     * to 0.
     */
    private Long id;
    private int orderID;
    private String orderDate;
    private String printName;

    public OrderRecord(Long id, int orderID, String orderDate, String printName) {
        this.id = id;
        this.orderID = orderID;
        this.orderDate = orderDate;
        this.printName = printName;
    }
    public OrderRecord() {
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
