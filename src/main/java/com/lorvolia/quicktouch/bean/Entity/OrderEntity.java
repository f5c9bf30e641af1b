/*
 * Wraps a public, possibly null list of Order records.
 */
package com.lorvolia.quicktouch.bean.Entity;

import com.lorvolia.quicktouch.bean.Order;

import java.util.List;

/**
 * 订单数据
 */

public class OrderEntity {
    public List<Order> data;
}
