/*
 * Key-value group row with an optional list of IncomeChild rows, left null until setChildren is
 * called.
 */
package com.lorvolia.quicktouch.bean;

import java.util.List;

public class IncomeGroup {
  private String key;
  private String value;

  public IncomeGroup(String key, String value) {
    this.key = key;
    this.value = value;
  }

  private List<IncomeChild> children;

  /**
   * Returns the stored list itself, so changes made through it show up in this group.
   */
  public List<IncomeChild> getChildren() {
    return children;
  }

  public String getKey() {
    return key;
  }

  public String getValue() {
    return value;
  }

  public void setChildren(List<IncomeChild> children) {
    this.children = children;
  }

  public void setKey(String key) {
    this.key = key;
  }

  public void setValue(String value) {
    this.value = value;
  }
}
