/*
 * Serializable record of one reported problem, holding enterprise name, etype, device, upload time
 * and info as strings, plus entid and an int isSolved value; callers fill it through the setters
 * and read it back through the getters.
 */
package com.lorvolia.quicktouch.bean;

import java.io.Serializable;

/**
 * Bug上报信息
 */
public class Bug implements Serializable {

  /**
   * The capitalised field is matched by getEnterpriseName and setEnterpriseName, and the setter
   * needs this. because its parameter has the same name.
   */
  private String EnterpriseName;
  private String etype;
  private String device;
  private String uploadtime;
  private String info;
  private String entid;
  private int isSolved;

  public String getDevice() {
    return device;
  }

  public String getEnterpriseName() {
    return EnterpriseName;
  }

  public String getEntid() {
    return entid;
  }

  public String getEtype() {
    return etype;
  }

  public String getInfo() {
    return info;
  }

  public int getIsSolved() {
    return isSolved;
  }

  public String getUploadtime() {
    return uploadtime;
  }

  public void setDevice(String device) {
    this.device = device;
  }

  public void setEnterpriseName(String EnterpriseName) {
    this.EnterpriseName = EnterpriseName;
  }

  public void setEntid(String entid) {
    this.entid = entid;
  }

  public void setEtype(String etype) {
    this.etype = etype;
  }

  public void setInfo(String info) {
    this.info = info;
  }

  public void setIsSolved(int isSolved) {
    this.isSolved = isSolved;
  }

  public void setUploadtime(String uploadtime) {
    this.uploadtime = uploadtime;
  }
}
