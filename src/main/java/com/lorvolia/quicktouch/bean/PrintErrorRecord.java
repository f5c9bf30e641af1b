/*
 * Records one print attempt for an order: which order and merchant, when it happened, why it
 * failed, which printer by name and IP, the result, and the food count. It has an 11-argument
 * constructor for filling all fields at once and a no-arg one for setter-based filling. All
 * accessors are plain, with no checks.
 */
package com.lorvolia.quicktouch.bean;

/**
 * 打印失败订单记录
 */

public class PrintErrorRecord {
    /**
     * Boxed Long, so it stays null until assigned, unlike the int fields that default to 0.
     */
    private Long id;

    private int orderId;//打印失败订单ID
    private String orderNum; //打印失败订单号
    private String entid; //商户号
    private String printTime;//打印失败时间
    private String errorInfo;//打印失败原因
    private String printName;//打印机名称
    private String orderDate;//下单日期 非打印日期
    private String printIp;//打印机IP
    /**
     * An int with no named values defined in this class, so callers must agree on its meaning.
     */
    private int result;//打印结果
    private int foodCount;//打印份数
    /**
     * All arguments are positional and eight of them are Strings, so swapping, say, printTime and
     * orderDate still compiles and stores the values in the wrong fields.
     */
    public PrintErrorRecord(Long id, int orderId, String orderNum, String entid,
            String printTime, String errorInfo, String printName, String orderDate,
            String printIp, int result, int foodCount) {
        this.id = id;
        this.orderId = orderId;
        this.orderNum = orderNum;
        this.entid = entid;
        this.printTime = printTime;
        this.errorInfo = errorInfo;
        this.printName = printName;
        this.orderDate = orderDate;
        this.printIp = printIp;
        this.result = result;
        this.foodCount = foodCount;
    }
    /**
     * Leaves every field null or 0, so callers using this constructor must set each value they
     * need.
     */
    public PrintErrorRecord() {
    }
    public String getEntid() {
        return this.entid;
    }
    public String getErrorInfo() {
        return this.errorInfo;
    }
    public int getFoodCount() {
        return this.foodCount;
    }
    public Long getId() {
        return this.id;
    }
    public String getOrderDate() {
        return this.orderDate;
    }
    public int getOrderId() {
        return this.orderId;
    }
    public String getOrderNum() {
        return this.orderNum;
    }
    public String getPrintIp() {
        return this.printIp;
    }
    public String getPrintName() {
        return this.printName;
    }
    public String getPrintTime() {
        return this.printTime;
    }
    public int getResult() {
        return this.result;
    }
    public void setEntid(String entid) {
        this.entid = entid;
    }
    public void setErrorInfo(String errorInfo) {
        this.errorInfo = errorInfo;
    }
    public void setFoodCount(int foodCount) {
        this.foodCount = foodCount;
    }
    public void setId(Long id) {
        this.id = id;
    }
    public void setOrderDate(String orderDate) {
        this.orderDate = orderDate;
    }
    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }
    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }
    public void setPrintIp(String printIp) {
        this.printIp = printIp;
    }
    public void setPrintName(String printName) {
        this.printName = printName;
    }
    public void setPrintTime(String printTime) {
        this.printTime = printTime;
    }
    public void setResult(int result) {
        this.result = result;
    }
}
