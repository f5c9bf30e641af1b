/*
 * Holds a public Data list of Order records, null until assigned.
 */
package com.lorvolia.quicktouch.bean;

import java.util.List;

public class OrderBean {

    public List<Order> Data;
}
