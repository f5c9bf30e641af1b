/*
 * Generic mutable holder whose var field takes any payload type T chosen by the caller, alongside
 * string and long fields.
 */
package com.lorvolia.quicktouch.bean;

public class GrowingPost<T> {

  /**
   * Starts with a fixed default string; setT replaces it.
   */
  private String t = "cstm";
  private long tm;
  private String cs1;
  private String n;
  private T var;

  public String getCs1() {
    return cs1;
  }

  public String getN() {
    return n;
  }

  public String getT() {
    return t;
  }

  public long getTm() {
    return tm;
  }

  public T getVar() {
    return var;
  }

  public void setCs1(String cs1) {
    this.cs1 = cs1;
  }

  public void setN(String n) {
    this.n = n;
  }

  public void setT(String t) {
    this.t = t;
  }

  public void setTm(long tm) {
    this.tm = tm;
  }

  public void setVar(T var) {
    this.var = var;
  }
}
