/*
 * Fastjson type token whose generic superclass tells parseObject to build a PageResponse of Order
 * items; it keeps the creating page callback as a field.
 */
package com.lorvolia.quicktouch.ui.fragment;

import com.alibaba.fastjson.TypeReference;
import com.lorvolia.quicktouch.bean.Order;
import com.lorvolia.quicktouch.bean.PageResponse;

class OrderPageTypeReference extends TypeReference<PageResponse<Order>> {

    final BaseLtOrderPageCallback pageCallback;

    OrderPageTypeReference(BaseLtOrderPageCallback pageCallback) {
        this.pageCallback = pageCallback;
    }

}
