/*
 * Plain holder for one print record: an int id, an int Oid, a printer Name, OrderInfo and
 * PrintInfo text, and a String Pid.
 */
package com.lorvolia.quicktouch.bean.Entity;

public class PrintRecord {
    /// <summary>
    /// 订单Id
    /// </summary>
    private int Oid;

    /// <summary>
    /// 打印机名称
    /// </summary>
    private String Name;
    /// <summary>
    /// 订单编号
    /// </summary>
    private String OrderInfo;

    /// <summary>
    /// 打印状态
    /// </summary>
    private String PrintInfo;

    /**
     * Pid is text while Oid is an int, so compare it with equals.
     */
    private String Pid;

    /**
     * Separate from Oid; both are ints that default to 0 until set.
     */
    private int id;

    public int getId() {
        return id;
    }

    public String getName() {
        return Name;
    }

    public int getOid() {
        return Oid;
    }

    public String getOrderInfo() {
        return OrderInfo;
    }

    public String getPid() {
        return Pid;
    }

    public String getPrintInfo() {
        return PrintInfo;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * The parameter differs from the field only by case, so the assignment needs no this prefix.
     */
    public void setName(String name) {
        Name = name;
    }

    public void setOid(int oid) {
        Oid = oid;
    }

    public void setOrderInfo(String orderInfo) {
        OrderInfo = orderInfo;
    }

    public void setPid(String pid) {
        Pid = pid;
    }

    public void setPrintInfo(String printInfo) {
        PrintInfo = printInfo;
    }
}
