/*
 * Serializable record of one handled click: enter and leave times as strings, an int stay time, an
 * action string and a submitted flag.
 */
package com.lorvolia.quicktouch.bean;

import java.io.Serializable;

public class ClickHandle implements Serializable {
  /**
   * Both time strings start empty instead of null, so a fresh instance returns "" from
   * getEnterTime and getLeaveTime, while action stays null.
   */
  private String enterTime = "";
  private String leaveTime = "";
  private int stayTime;
  private String action;
  private boolean isSubmit;

  public String getAction() {
    return action;
  }

  public String getEnterTime() {
    return enterTime;
  }

  public String getLeaveTime() {
    return leaveTime;
  }

  public int getStayTime() {
    return stayTime;
  }

  public boolean isSubmit() {
    return isSubmit;
  }

  public void setAction(String action) {
    this.action = action;
  }

  public void setEnterTime(String enterTime) {
    this.enterTime = enterTime;
  }

  public void setLeaveTime(String leaveTime) {
    this.leaveTime = leaveTime;
  }

  public void setStayTime(int stayTime) {
    this.stayTime = stayTime;
  }

  public void setSubmit(boolean submit) {
    isSubmit = submit;
  }
}
