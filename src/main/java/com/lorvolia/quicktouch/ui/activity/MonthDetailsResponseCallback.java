/*
 * Turns the month statistics response into MonthDetailsActivity state. It parses a YearCount and
 * writes formatted sums and order counts to the text views. It then refills countDays with per-day
 * rows whose dates are cut to month and day, and refreshes the adapter. Finally it builds yearBean
 * as the totals row that MonthDetailsExportRunnable later exports.
 */
package com.lorvolia.quicktouch.ui.activity;

import android.annotation.SuppressLint;

import com.alibaba.fastjson.JSON;
import com.lorvolia.quicktouch.MoneyFormatter;
import com.lorvolia.quicktouch.bean.YearBean;
import com.lorvolia.quicktouch.bean.YearCount;
import com.lorvolia.quicktouch.listener.RequestCallback;
import com.lorvolia.quicktouch.util.ToastUtils;

/**
 * MonthDetailsActivity 月度详情响应回调
 */
class MonthDetailsResponseCallback implements RequestCallback {
    private final MonthDetailsActivity activity;

    MonthDetailsResponseCallback(MonthDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(String msg) {
        ToastUtils.showToast(activity, msg);
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void onSuccess(String result) {
        activity.yearCount = JSON.parseObject(result, YearCount.class);
        // Cleared before refilling, so a repeated response replaces the day rows instead of
        // appending to them.
        activity.countDays.clear();
        activity.sum.setText(MoneyFormatter.format(activity.yearCount.getOrderSum()));
        activity.mobile.setText(MoneyFormatter.format(activity.yearCount.getOnlineSum()));
        activity.cash.setText(MoneyFormatter.format(activity.yearCount.getCashSum()));
        // Counts get a 单 suffix, so 12 orders appear as 12单.
        activity.count.setText(String.format("%d单", activity.yearCount.getOrderCount()));
        activity.cashCount.setText(String.format("%d单", activity.yearCount.getCashOrderCount()));
        activity.onlineCount.setText(String.format("%d单", activity.yearCount.getOnlineOrderCount()));
        activity.countDays.addAll(activity.yearCount.getDataDays());
        for (int i = 0; i < activity.countDays.size(); i++) {
            String date = activity.countDays.get(i).getDate();
            // Keeps the text between the first '-' and the 'T': a value shaped yyyy-MM-ddTHH:mm:ss
            // becomes MM-dd. A date lacking '-' or 'T' makes substring throw.
            date = date.substring(date.indexOf("-") + 1, date.indexOf("T"));
            activity.countDays.get(i).setDate(date);
        }
        activity.adapter.notifyDataSetChanged();
        // A fresh bean is built on each response, labelled 合计, holding the same totals as the text
        // views so the export gets a summary row.
        activity.yearBean = new YearBean();
        activity.yearBean.setMonth("合计");
        activity.yearBean.setOrderTotal(MoneyFormatter.format(activity.yearCount.getOrderSum()));
        activity.yearBean.setOrderCount(activity.yearCount.getOrderCount());
        activity.yearBean.setOnlineTotal(MoneyFormatter.format(activity.yearCount.getOnlineSum()));
        activity.yearBean.setOnlineCount(activity.yearCount.getOnlineOrderCount());
        activity.yearBean.setCashTotal(MoneyFormatter.format(activity.yearCount.getCashSum()));
        activity.yearBean.setCashCount(activity.yearCount.getCashOrderCount());
    }
}
