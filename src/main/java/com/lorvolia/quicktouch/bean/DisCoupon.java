/*
 * Serializable coupon setting keyed by Id and entid, with level name, limit total, price and
 * discount as strings, valid days, uses per day and an open flag. Three constructors build an
 * empty instance, one carrying only Id, or one carrying Id and entid; every other field keeps its
 * default until set.
 */
package com.lorvolia.quicktouch.bean;

import java.io.Serializable;

public class DisCoupon implements Serializable{
  private String entid;
  private int Id;
  private String levelName;
  /**
   * Amount fields are strings, so no numeric check happens here.
   */
  private String limitTotal;
  private String price;
  private String discount;
  private int validDay;
  private int useCountPerDay;
  private boolean isOpen;

  public String getDiscount() {
    return discount;
  }

  public String getEntid() {
    return entid;
  }

  /**
   * Named isIsOpen to pair with setIsOpen, so bean tools see a property called isOpen.
   */
  public boolean isIsOpen() {
    return isOpen;
  }

  public int getId() {
    return Id;
  }

  public String getLevelName() {
    return levelName;
  }

  public String getLimitTotal() {
    return limitTotal;
  }

  public String getPrice() {
    return price;
  }

  public int getUseCountPerDay() {
    return useCountPerDay;
  }

  public int getValidDay() {
    return validDay;
  }

  public void setDiscount(String discount) {
    this.discount = discount;
  }

  public void setEntid(String entid) {
    this.entid = entid;
  }

  public void setId(int id) {
    Id = id;
  }

  public void setIsOpen(boolean isOpen) {
    this.isOpen = isOpen;
  }

  public void setLevelName(String levelName) {
    this.levelName = levelName;
  }

  public void setLimitTotal(String limitTotal) {
    this.limitTotal = limitTotal;
  }

  public void setPrice(String price) {
    this.price = price;
  }

  public void setUseCountPerDay(int useCountPerDay) {
    this.useCountPerDay = useCountPerDay;
  }

  public void setValidDay(int validDay) {
    this.validDay = validDay;
  }

  public DisCoupon() {
  }

  public DisCoupon(int id) {
    Id = id;
  }

  public DisCoupon(int id,String entid) {
    Id = id;
    this.entid=entid;
  }
}
