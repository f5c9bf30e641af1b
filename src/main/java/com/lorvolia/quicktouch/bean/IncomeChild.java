/*
 * Child row type that adds nothing but a key-value constructor to IncomeGroup.
 */
package com.lorvolia.quicktouch.bean;

public class IncomeChild extends IncomeGroup {
  public IncomeChild(String key, String value) {
    super(key, value);
  }
}
