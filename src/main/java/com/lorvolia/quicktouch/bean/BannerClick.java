/*
 * Mutable holder with no behaviour beyond get and set: entid, an int bid, enter and leave times
 * kept as plain strings, and an int staryTime.
 */
package com.lorvolia.quicktouch.bean;

public class BannerClick {
  private String entid;
  private int bid;
  private String enterTime;
  private String leaveTime;
  /**
   * No setter derives this from the two times; it stays 0 until setStaryTime is called.
   */
  private int staryTime;

  public int getBid() {
    return bid;
  }

  public String getEnterTime() {
    return enterTime;
  }

  public String getEntid() {
    return entid;
  }

  public String getLeaveTime() {
    return leaveTime;
  }

  public int getStaryTime() {
    return staryTime;
  }

  public void setBid(int bid) {
    this.bid = bid;
  }

  public void setEnterTime(String enterTime) {
    this.enterTime = enterTime;
  }

  public void setEntid(String entid) {
    this.entid = entid;
  }

  public void setLeaveTime(String leaveTime) {
    this.leaveTime = leaveTime;
  }

  public void setStaryTime(int staryTime) {
    this.staryTime = staryTime;
  }
}
