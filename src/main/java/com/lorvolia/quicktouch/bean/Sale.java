package com.lorvolia.quicktouch.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A discount: dates, state ("待进行", "进行中", ...), the days-left label (over), the discount (count, e.g. "8.5"),
 * the type (1 = by time slots, listed in timeList), for a store-wide discount the ways of payment it applies to
 * (payType, e.g. "3,2") and, for a food discount, the food.
 */
public class Sale implements Serializable {
    private int id;
    private String startTime;
    private String endTime;
    /**
     * This is display text from the server, such as "进行中", not a numeric code.
     */
    private String status;
    private String over;
    /**
     * Text, e.g. "8.5". MoneyFormatter.formatDiscount drops trailing zeros for display.
     */
    private String count;
    /**
     * 1 means by time slots; see isTimeSale().
     */
    private int saleType;
    /**
     * Set only for a food discount.
     */
    private Product product;
    /**
     * Meaningful when isTimeSale() is true.
     */
    private List<SaleTime> timeList;
    private String timeArrStr;
    /**
     * A list selection mark, serialized with the other fields.
     */
    private boolean checked;
    /**
     * Comma-separated ways of payment, e.g. "3,2", for a store-wide discount.
     */
    private String payType;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getOver() {
        return over;
    }

    public void setOver(String over) {
        this.over = over;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public int getSaleType() {
        return saleType;
    }

    public void setSaleType(int saleType) {
        this.saleType = saleType;
    }

    public Product getProduct() {
        return product;
    }

    public void setProduct(Product product) {
        this.product = product;
    }

    public List<SaleTime> getTimeList() {
        return timeList;
    }

    public void setTimeList(List<SaleTime> timeList) {
        this.timeList = timeList;
    }

    public String getTimeArrStr() {
        return timeArrStr;
    }

    public void setTimeArrStr(String timeArrStr) {
        this.timeArrStr = timeArrStr;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    /** Type 1 discounts apply only in their time slots. */
    public boolean isTimeSale() {
        // Any other value, including the default 0, is not a time sale.
        return saleType == 1;
    }
}
