/*
 * Mutable holder of counters for a date: whole-number counts, double sums split into cash and
 * online, VIP recharge and VIP sum, hourly data kept as strings, and three int per values. No
 * setter derives one field from another, so each total and each split must be set separately and
 * nothing here keeps them consistent.
 */
package com.lorvolia.quicktouch.bean;

public class CountDay {
  private String date;
  /**
   * Counts are ints while the matching sums below are doubles, so the sums keep fractions but the
   * counts do not.
   */
  private int today_count;
  private int today_cash_count;
  private int today_online_count;
  private double today_sum;
  private double today_cash_sum;
  private double today_online_sum;
  private double today_vip_recharge;
  private double today_vip_sum;
  /**
   * hour_count and hour_sum are single strings, not lists, so nothing in this class splits them
   * into per-hour values.
   */
  private String hour_count;
  private String hour_sum;
  /**
   * Stored as ints, so any fractional ratio must already be rounded or truncated before it is set
   * here.
   */
  private int sumPer;
  private int onlinePer;
  private int cashPer;

  public void setToday_vip_sum(double today_vip_sum) {
    this.today_vip_sum = today_vip_sum;
  }

  public int getCashPer() {
    return cashPer;
  }

  public double getToday_vip_sum() {
    return today_vip_sum;
  }

  public int getSumPer() {
    return sumPer;
  }

  public String getDate() {
    return date;
  }

  public String getHour_count() {
    return hour_count;
  }

  public String getHour_sum() {
    return hour_sum;
  }

  public int getOnlinePer() {
    return onlinePer;
  }

  public double getToday_vip_recharge() {
    return today_vip_recharge;
  }

  public int getToday_cash_count() {
    return today_cash_count;
  }

  public double getToday_cash_sum() {
    return today_cash_sum;
  }

  public int getToday_count() {
    return today_count;
  }

  public int getToday_online_count() {
    return today_online_count;
  }

  public double getToday_online_sum() {
    return today_online_sum;
  }

  public double getToday_sum() {
    return today_sum;
  }

  public void setCashPer(int cashPer) {
    this.cashPer = cashPer;
  }

  public void setDate(String date) {
    this.date = date;
  }

  public void setHour_count(String hour_count) {
    this.hour_count = hour_count;
  }

  public void setHour_sum(String hour_sum) {
    this.hour_sum = hour_sum;
  }

  public void setOnlinePer(int onlinePer) {
    this.onlinePer = onlinePer;
  }

  public void setSumPer(int sumPer) {
    this.sumPer = sumPer;
  }

  public void setToday_cash_count(int today_cash_count) {
    this.today_cash_count = today_cash_count;
  }

  public void setToday_cash_sum(double today_cash_sum) {
    this.today_cash_sum = today_cash_sum;
  }

  public void setToday_count(int today_count) {
    this.today_count = today_count;
  }

  public void setToday_online_count(int today_online_count) {
    this.today_online_count = today_online_count;
  }

  public void setToday_online_sum(double today_online_sum) {
    this.today_online_sum = today_online_sum;
  }

  public void setToday_sum(double today_sum) {
    this.today_sum = today_sum;
  }

  public void setToday_vip_recharge(double today_vip_recharge) {
    this.today_vip_recharge = today_vip_recharge;
  }
}
