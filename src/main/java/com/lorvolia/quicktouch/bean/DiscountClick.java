/*
 * Mutable record of one discount click: entid, title, enter and leave times as strings, an int
 * staryTime and a handle string; it has no constructor beyond the implicit one and does not
 * implement Serializable.
 */
package com.lorvolia.quicktouch.bean;

public class DiscountClick {
  private String entid;
  private String title;
  private String enterTime;
  private String leaveTime;
  /**
   * Set independently of the two times; nothing here computes it from enterTime and leaveTime.
   */
  private int staryTime;
  private String handle;

  public String getEnterTime() {
    return enterTime;
  }

  public String getEntid() {
    return entid;
  }

  public String getHandle() {
    return handle;
  }

  public String getLeaveTime() {
    return leaveTime;
  }

  public int getStaryTime() {
    return staryTime;
  }

  public String getTitle() {
    return title;
  }

  public void setEnterTime(String enterTime) {
    this.enterTime = enterTime;
  }

  public void setEntid(String entid) {
    this.entid = entid;
  }

  public void setHandle(String handle) {
    this.handle = handle;
  }

  public void setLeaveTime(String leaveTime) {
    this.leaveTime = leaveTime;
  }

  public void setStaryTime(int staryTime) {
    this.staryTime = staryTime;
  }

  public void setTitle(String title) {
    this.title = title;
  }
}
