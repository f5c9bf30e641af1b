/*
 * Turns one page of orders from the server into list rows for the fragment. Both the refresh and
 * load-more indicators are stopped first, on error and on success. On success the JSON is parsed
 * into a page response, and each order is checked against the seen-id set. Its time fields are cut
 * to the clock part, and a pickup duration and a short serial are derived before the rows are
 * appended. Finally the page's data count is stored in modeIndex and pushed to the parent's tab
 * badge.
 */
package com.lorvolia.quicktouch.ui.fragment;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.lorvolia.quicktouch.bean.Order;
import com.lorvolia.quicktouch.constants.OrderStatus;
import com.lorvolia.quicktouch.listener.RequestCallback;
import com.lorvolia.quicktouch.util.DateUtils;
import com.lorvolia.quicktouch.util.ToastUtils;

import java.util.List;

class BaseLtOrderPageCallback implements RequestCallback {

    final BaseLtOrderFragment baseLtOrderFragment;

    BaseLtOrderPageCallback(BaseLtOrderFragment baseLtOrderFragment) {
        this.baseLtOrderFragment = baseLtOrderFragment;
    }

    @Override
    public void onError(String error) {
        baseLtOrderFragment.smart.finishRefresh(true);
        baseLtOrderFragment.smart.finishLoadMore(true);
        ToastUtils.showToast(baseLtOrderFragment.context, error);
    }

    @Override
    public void onSuccess(String data) {
        baseLtOrderFragment.smart.finishRefresh(true);
        baseLtOrderFragment.smart.finishLoadMore(true);

        // Subclassing TypeReference keeps the PageResponse<Order> type argument at runtime, so
        // fastjson builds Order elements rather than plain maps.
        baseLtOrderFragment.pageResponse = JSON.parseObject(data, new OrderPageTypeReference(this));
        List<Order> orders = baseLtOrderFragment.pageResponse.getData();

        // When refreshing is false the shown rows are replaced by this page; when it is true the
        // page is added after the rows already shown.
        if (!baseLtOrderFragment.refreshing) {
            baseLtOrderFragment.orders.clear();
        }

        // page moves on only when this reply held at least one order; an empty page leaves it
        // unchanged.
        if (orders.size() > 0) {
            baseLtOrderFragment.page++;
            // The loop runs backwards so that removing index i never shifts an item that has not
            // been visited yet.
            for (int i = orders.size() - 1; i >= 0; i--) {
                // While refreshing, an oid already in selectedIds is dropped from this page; every
                // kept order adds its oid, so it is skipped on later refreshes.
                if (baseLtOrderFragment.refreshing && baseLtOrderFragment.selectedIds.contains(orders.get(i).getOid())) {
                    orders.remove(i);
                    continue;
                }
                baseLtOrderFragment.selectedIds.add(orders.get(i).getOid());

                String payTime = orders.get(i).getPayTime();
                if (!TextUtils.isEmpty(payTime)) {
                    // Keeps the text from just after 'T' up to index 19, so
                    // 'yyyy-MM-ddTHH:mm:ss.SSS' becomes 'HH:mm:ss'; the value needs at least 19
                    // characters.
                    orders.get(i).setPayTime(payTime.substring(payTime.indexOf("T") + 1,19));
                }
                String receiveTime = orders.get(i).getReceiveTime();
                String getFoodTime = orders.get(i).getGetFoodTime();
                String sendTime = orders.get(i).getSendTime();
                if (!TextUtils.isEmpty(receiveTime)) {
                    orders.get(i).setReceiveTime(receiveTime.substring(receiveTime.indexOf("T") + 1, 19));
                }
                if (!TextUtils.isEmpty(getFoodTime)) {
                    orders.get(i).setGetFoodTime(getFoodTime.substring(getFoodTime.indexOf("T") + 1, 19));
                }
                if (!TextUtils.isEmpty(sendTime)) {
                    orders.get(i).setSendTime(sendTime.substring(sendTime.indexOf("T") + 1, 19));
                }

                // 取餐时长
                if (orders.get(i).getOrder_status() == OrderStatus.deliveredStatus && !TextUtils.isEmpty(receiveTime) && !TextUtils.isEmpty(sendTime)) {
                    // Uses the untrimmed receiveTime and sendTime read before the setters ran,
                    // with 'T' replaced by a space; any other status or a missing time gives the
                    // error text instead.
                    String takeTime = DateUtils.formatDuration(receiveTime.substring(0, 19).replace("T", " "), sendTime.substring(0, 19).replace("T", " "));
                    orders.get(i).setTakeTime(takeTime);
                } else {
                    orders.get(i).setTakeTime("数据错误");
                }

                // Keeps the last four characters, so 1234567 becomes '4567'; the text must have at
                // least four characters.
                String serialNumber = String.valueOf(orders.get(i).getSerialNumber());
                if (!TextUtils.isEmpty(serialNumber))
                    orders.get(i).setLsh(serialNumber.substring(serialNumber.length() - 4));
            }
        }

        baseLtOrderFragment.orders.addAll(orders);
        // The empty view is set only when nothing at all is shown after this page is added.
        if (baseLtOrderFragment.orders.size() == 0) {
            baseLtOrderFragment.recyclerView.setEmptyView(baseLtOrderFragment.emptyView);
        }
        baseLtOrderFragment.adapter.c();

        // The parent fragment must be an OutOrderFragment, or the cast throws.
        baseLtOrderFragment.modeIndex = baseLtOrderFragment.pageResponse.getDataCount();
        ((OutOrderFragment) baseLtOrderFragment.getParentFragment()).updateTabBadge(baseLtOrderFragment.getRoleType(), baseLtOrderFragment.modeIndex);
    }
}
