/*
 * Holds an order's print and payment state: order id, printed flag, status, pay type, pay state
 * and pay time. Each has a plain getter and setter. The flags are ints, not booleans, so their
 * values are whatever the caller sets.
 */
package com.lorvolia.quicktouch.bean;

public class PrintState {
    private int orderId;
    private int isPrinted;
    /**
     * The field is capitalized, but the accessors getStatus and setStatus make JavaBeans tools see
     * a property named status.
     */
    private int Status;
    private int payType;
    private int payState;
    private String payTime;

    public int getIsPrinted() {
        return isPrinted;
    }

    public int getOrderId() {
        return orderId;
    }

    public int getPayState() {
        return payState;
    }

    public String getPayTime() {
        return payTime;
    }

    public int getPayType() {
        return payType;
    }

    public int getStatus() {
        return Status;
    }

    public void setIsPrinted(int isPrinted) {
        this.isPrinted = isPrinted;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public void setPayState(int payState) {
        this.payState = payState;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public void setStatus(int status) {
        Status = status;
    }

    /**
     * Shows only orderId and isPrinted, so log lines built from it leave out status and all
     * payment fields.
     */
    @Override
    public String toString() {
        return "PrintState{" +
                "orderId=" + orderId +
                ", isPrinted=" + isPrinted +
                '}';
    }
}
