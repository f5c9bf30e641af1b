/*
 * Public string fields for one goods line: amount, number and name.
 */
package com.lorvolia.quicktouch.bean;

public class Goods{
 public String goodsAmount;
 public String goodsNum;
 public String goodsName;
 }
