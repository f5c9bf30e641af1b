/*
 * Serializable record of one application keyed by Id and entid, holding apply and run statuses as
 * ints, matching remark strings, and apply and join times as strings.
 */
package com.lorvolia.quicktouch.bean;

import java.io.Serializable;

public class LaoTieApplyInfo implements Serializable {
  private String entid;
  private int Id;
  private String ltApplyRemarks;
  /**
   * Statuses are bare ints, not checked against any range here, and both start at 0.
   */
  private int ltApplyStatus;
  /**
   * Times are kept as strings, so nothing here parses or orders them.
   */
  private String ltApplyTime;
  private String ltJoinTime;
  private String ltRunRemarks;
  private int ltRunStatus;

  public String getEntid() {
    return entid;
  }

  public int getId() {
    return Id;
  }

  public String getLtApplyRemarks() {
    return ltApplyRemarks;
  }

  public int getLtApplyStatus() {
    return ltApplyStatus;
  }

  public String getLtApplyTime() {
    return ltApplyTime;
  }

  public String getLtJoinTime() {
    return ltJoinTime;
  }

  public String getLtRunRemarks() {
    return ltRunRemarks;
  }

  public int getLtRunStatus() {
    return ltRunStatus;
  }

  public void setEntid(String entid) {
    this.entid = entid;
  }

  /**
   * Assigns the capitalised Id field directly since the parameter name is lower-case.
   */
  public void setId(int id) {
    Id = id;
  }

  public void setLtApplyRemarks(String ltApplyRemarks) {
    this.ltApplyRemarks = ltApplyRemarks;
  }

  public void setLtApplyStatus(int ltApplyStatus) {
    this.ltApplyStatus = ltApplyStatus;
  }

  public void setLtApplyTime(String ltApplyTime) {
    this.ltApplyTime = ltApplyTime;
  }

  public void setLtJoinTime(String ltJoinTime) {
    this.ltJoinTime = ltJoinTime;
  }

  public void setLtRunRemarks(String ltRunRemarks) {
    this.ltRunRemarks = ltRunRemarks;
  }

  public void setLtRunStatus(int ltRunStatus) {
    this.ltRunStatus = ltRunStatus;
  }
}
