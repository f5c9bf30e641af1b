/*
 * Mutable holder of first and second class names, a weight string and a double price.
 */
package com.lorvolia.quicktouch.bean;

public class GoodsInfoIstd {
  /**
   * Capitalised fields are assigned without this. because each setter's parameter starts
   * lower-case; Price defaults to 0.0.
   */
  private String FirstClass;
  private String SecondClass;
  private String Weight;
  private double Price;

  public String getFirstClass() {
    return FirstClass;
  }

  public double getPrice() {
    return Price;
  }

  public String getSecondClass() {
    return SecondClass;
  }

  public String getWeight() {
    return Weight;
  }

  public void setFirstClass(String firstClass) {
    FirstClass = firstClass;
  }

  public void setPrice(double price) {
    Price = price;
  }

  public void setSecondClass(String secondClass) {
    SecondClass = secondClass;
  }

  public void setWeight(String weight) {
    Weight = weight;
  }
}
