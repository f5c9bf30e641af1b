/*
 * Holds one product: ids, name, image, three price strings, stock counts, text fields, type,
 * sales, status, discount window and two UI flags. Every field has a plain accessor with no
 * validation or conversion. Prices, discount and times are all kept as strings, so arithmetic or
 * comparison needs parsing elsewhere. toString prints only part of the fields.
 */
package com.lorvolia.quicktouch.bean;

import java.io.Serializable;

/**
 * 商品bean
 */
public class Product implements Serializable {
    private int id;
    private int addPushId;
    private String name;
    private String imgUrl;
    /**
     * The three prices are separate strings, and nothing here keeps them consistent or checks that
     * they hold numbers.
     */
    private String price;//原价
    private String oldPrice;//菜品原价
    private String salePrice;//菜品折扣价
    private int todayCount;//剩余量
    private String mark;
    private String foodDetails; // 产品描述
    private int typeID;
    private String type;
    private int sum;//销量
    /**
     * An int with no named values defined in this class.
     */
    private int status;//售卖状态
    private String orderTime;
    private String entId;
    /**
     * The discount window bounds are plain strings, and nothing here parses them or checks that
     * start comes before end.
     */
    private String discountEndTime;
    private String discountStartTime;
    /**
     * Kept apart from todayCount, and neither count is updated from the other here.
     */
    private int soldOutCount; // 预售数量
    private String discount; // 折扣
    /**
     * The explicit false matches the default; its accessors isSelect and setSelect expose it as
     * the bean property select.
     */
    private boolean isSelect = false;
    /**
     * Its accessors isPush and setPush expose it as the bean property push, not isPush.
     */
    private boolean isPush;

    public int getAddPushId() {
        return addPushId;
    }

    public String getDiscount() {
        return discount;
    }

    public String getDiscountEndTime() {
        return discountEndTime;
    }

    public String getDiscountStartTime() {
        return discountStartTime;
    }

    public String getEntId() {
        return entId;
    }

    public String getFoodDetails() {
        return foodDetails;
    }

    public int getId() {
        return id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getMark() {
        return mark;
    }

    public String getName() {
        return name;
    }

    public String getOldPrice() {
        return oldPrice;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public String getPrice() {
        return price;
    }

    public String getSalePrice() {
        return salePrice;
    }

    public int getSoldOutCount() {
        return soldOutCount;
    }

    public int getStatus() {
        return status;
    }

    public int getSum() {
        return sum;
    }

    public int getTodayCount() {
        return todayCount;
    }

    public String getType() {
        return type;
    }

    public int getTypeID() {
        return typeID;
    }

    public boolean isPush() {
        return isPush;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setAddPushId(int addPushId) {
        this.addPushId = addPushId;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public void setDiscountEndTime(String discountEndTime) {
        this.discountEndTime = discountEndTime;
    }

    public void setDiscountStartTime(String discountStartTime) {
        this.discountStartTime = discountStartTime;
    }

    public void setEntId(String entId) {
        this.entId = entId;
    }

    public void setFoodDetails(String foodDetails) {
        this.foodDetails = foodDetails;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOldPrice(String oldPrice) {
        this.oldPrice = oldPrice;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setPush(boolean push) {
        isPush = push;
    }

    public void setSalePrice(String salePrice) {
        this.salePrice = salePrice;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setSoldOutCount(int soldOutCount) {
        this.soldOutCount = soldOutCount;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSum(int sum) {
        this.sum = sum;
    }

    public void setTodayCount(int todayCount) {
        this.todayCount = todayCount;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setTypeID(int typeID) {
        this.typeID = typeID;
    }

    /**
     * Lists fields from id through orderTime only, so entId, the discount fields, soldOutCount and
     * both flags never show up in this text.
     */
    @Override
    public String toString() {
        return "Product{" +
                "id=" + id +
                ", addPushId=" + addPushId +
                ", name='" + name + '\'' +
                ", imgUrl='" + imgUrl + '\'' +
                ", price='" + price + '\'' +
                ", oldPrice='" + oldPrice + '\'' +
                ", salePrice='" + salePrice + '\'' +
                ", todayCount=" + todayCount +
                ", mark='" + mark + '\'' +
                ", foodDetails='" + foodDetails + '\'' +
                ", typeID=" + typeID +
                ", type='" + type + '\'' +
                ", sum=" + sum +
                ", status=" + status +
                ", orderTime='" + orderTime + '\'' +
                '}';
    }
}
