/*
 * Serializable coupon setting with Id and entid, limit total, price and money as strings, valid
 * days, a count and an open flag. It offers an empty constructor, one setting only Id and one
 * setting Id and entid, leaving every other field at its default.
 */
package com.lorvolia.quicktouch.bean;

import java.io.Serializable;

public class FrCoupon implements Serializable {

  private int Id;
  private String entid;
  private String limitTotal;
  private String price;
  /**
   * Money and price are text, so nothing here checks that they parse as numbers.
   */
  private String money;
  private int validDay;
  private int count;
  private boolean isOpen;


  public int getCount() {
    return count;
  }

  public void setCount(int count) {
    this.count = count;
  }

  public int getValidDay() {
    return validDay;
  }

  public void setValidDay(int validDay) {
    this.validDay = validDay;
  }

  public String getLimitTotal() {
    return limitTotal;
  }

  public void setLimitTotal(String limitTotal) {
    this.limitTotal = limitTotal;
  }

  public String getPrice() {
    return price;
  }

  public void setPrice(String price) {
    this.price = price;
  }

  public String getMoney() {
    return money;
  }

  public void setMoney(String money) {
    this.money = money;
  }

  public int getId() {
    return Id;

  }

  public String getEntid() {
    return entid;
  }

  public void setEntid(String entid) {
    this.entid = entid;
  }

  public void setId(int id) {
    Id = id;
  }

  /**
   * isIsOpen together with setIsOpen yields a bean property named isOpen.
   */
  public boolean isIsOpen() {
    return isOpen;
  }

  public void setIsOpen(boolean isOpen) {
    this.isOpen = isOpen;
  }

  public FrCoupon(){
  }

  public FrCoupon(int id) {
    Id = id;
  }

  public FrCoupon(int id, String entid) {
    Id = id;
    this.entid=entid;
  }
}
