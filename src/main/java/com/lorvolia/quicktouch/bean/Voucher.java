/*
 * Holds one voucher's settings as a serializable mutable bean: dates, money limits and price as
 * strings, counts and types as ints, and two Boolean flags. Nothing converts or checks the values,
 * so date order, min against max and non-negative counts are left to whoever fills the object.
 */
package com.lorvolia.quicktouch.bean;

import java.io.Serializable;

public class Voucher implements Serializable {

    private String addDate;
    private String endDate;
    private String entid;
    private String give;
    private int givenumber;
    private int id;
    /**
     * Boxed Boolean rather than boolean, so it is null until set; unboxing a null from getDeleted
     * or getIsopen into a boolean throws NullPointerException.
     */
    private Boolean isDeleted;
    private Boolean isopen;
    /**
     * limit, max, min and price are strings, so comparing them needs parsing first; compared as
     * text, "10" sorts before "9".
     */
    private String limit;
    private String max;
    private String message;
    private String min;
    /**
     * The int counts and types default to 0 on a new Voucher, which cannot be told apart from an
     * explicit 0.
     */
    private int number;
    private String price;
    private String startDate;
    private int ticketday;
    private int tickettype;

    public Voucher() {
    }

    public String getAddDate() {
        return addDate;
    }

    /**
     * Named getDeleted rather than getIsDeleted, so bean-property tools see the property as
     * deleted, not isDeleted.
     */
    public Boolean getDeleted() {
        return isDeleted;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getEntid() {
        return entid;
    }

    public String getGive() {
        return give;
    }

    public int getGivenumber() {
        return givenumber;
    }

    public int getId() {
        return id;
    }

    public Boolean getIsopen() {
        return isopen;
    }

    public String getLimit() {
        return limit;
    }

    public String getMax() {
        return max;
    }

    public String getMessage() {
        return message;
    }

    public String getMin() {
        return min;
    }

    public int getNumber() {
        return number;
    }

    public String getPrice() {
        return price;
    }

    public String getStartDate() {
        return startDate;
    }

    public int getTicketday() {
        return ticketday;
    }

    public int getTickettype() {
        return tickettype;
    }

    public void setAddDate(String addDate) {
        this.addDate = addDate;
    }

    /**
     * Assigns without this because the parameter is deleted and the field is isDeleted.
     */
    public void setDeleted(Boolean deleted) {
        isDeleted = deleted;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setEntid(String entid) {
        this.entid = entid;
    }

    public void setGive(String give) {
        this.give = give;
    }

    public void setGivenumber(int givenumber) {
        this.givenumber = givenumber;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsopen(Boolean isopen) {
        this.isopen = isopen;
    }

    public void setLimit(String limit) {
        this.limit = limit;
    }

    public void setMax(String max) {
        this.max = max;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMin(String min) {
        this.min = min;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setTicketday(int ticketday) {
        this.ticketday = ticketday;
    }

    public void setTickettype(int tickettype) {
        this.tickettype = tickettype;
    }
}
