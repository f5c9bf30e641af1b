/*
 * Public-field holder of a title, type, num string and a list of Info entries.
 */
package com.lorvolia.quicktouch.bean;

import java.util.List;

public class Content{
 public String title;
 public List<Info> info;
 public String type;
 public String num;
 }
