/*
 * Public-field holder of merId, merName, a Goods list, print type, total amount text and time.
 */
package com.lorvolia.quicktouch.bean;

import java.util.List;

public class Info{
 public String merId;
 public List<Goods> goods;
 public String printType;
 public String totalAmont;
 public String merName;
 public String time;
 }
