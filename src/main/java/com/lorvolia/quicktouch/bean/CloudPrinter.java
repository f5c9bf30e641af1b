/*
 * Serializable holder for one cloud printer entry: id, sn, name, an int size and an online status,
 * each set and read through plain accessors.
 */
package com.lorvolia.quicktouch.bean;

import java.io.Serializable;

/**
 * 云打印机
 */
public class CloudPrinter implements Serializable {

  /**
   * Held as a string, not a boolean; nothing here limits what text it holds.
   */
  private String online;
  private String sn;
  private String name;
  private int id;
  private int size;

  public int getId() {
    return id;
  }

  public String getName() {
    return name;
  }

  public String getOnline() {
    return online;
  }

  public int getSize() {
    return size;
  }

  public String getSn() {
    return sn;
  }

  public void setId(int id) {
    this.id = id;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setOnline(String online) {
    this.online = online;
  }

  public void setSize(int size) {
    this.size = size;
  }

  public void setSn(String sn) {
    this.sn = sn;
  }
}
