/*
 * Builds per-day sales statistics for a chart from one "Code"-envelope request. Because Data is an
 * array, handleResponse passes the whole reply, and this code reads "Data" from it itself. Each
 * row's date is reduced to MM-dd, and only the first row per MM-dd is kept. Totals, maxima and two
 * chart series are gathered in a single pass and handed to getSuccess in one call.
 */
package com.lorvolia.quicktouch.mvp.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.lorvolia.quicktouch.bean.CountDay;
import com.lorvolia.quicktouch.listener.RequestCallback;
import com.lorvolia.quicktouch.util.DateUtils;
import com.lorvolia.quicktouch.mvp.view.CountRingView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CountRingPresenter extends BasePresenter<CountRingView> {
    public void getDatas(Context context, String url, Map<String, String> params) {
        mModel.request(context, url, params, new RequestCallback() {
            @Override
            public void onSuccess(String data) {
                List<CountDay> countDayList = new ArrayList<>();
                List<String> list = new ArrayList<>();
                List<Float> floatList = new ArrayList<>();
                List<Float> floatList2 = new ArrayList<>();

                JSONObject jsonObject = null;

                jsonObject = JSON.parseObject(data);
                // Results start at zero, so an empty Data array still calls getSuccess, with empty
                // lists and all totals at 0. Maxima also start at 0, so they never drop below
                // zero.
                JSONArray dataArray = jsonObject.getJSONArray("Data");
                double sum_sum = 0.0;
                int count_sum = 0;
                double max_sum = 0.0;
                int max_count = 0;
                double xsh = 0.0;
                double cash = 0.0;
                double vipSum = 0.0;

                if (dataArray.size() > 0) {

                    for (int i = 0; i < dataArray.size(); i++) {
                        JSONObject object = dataArray.getJSONObject(i);
                        String date = object.getString("date");
                        // Dates come as "/Date(N)/" with N in epoch milliseconds; stripping the
                        // wrapper leaves N for parsing.
                        Long dateLong = Long.parseLong(date.replace("/Date(", "").replace(")/", ""));
                        String dateShort = DateUtils.formatTimestamp(dateLong, "MM-dd");
                        // list records the days already seen, so a later row with the same MM-dd
                        // is skipped entirely and adds nothing to any total.
                        if (!list.contains(dateShort)) {
                            CountDay countDay = new CountDay();
                            int today_count = object.getInteger("today_count");
                            if (today_count > max_count) {
                                max_count = today_count;
                            }
                            // Example: rows with counts 3 and 7 and sums 10.5 and 4.0 give
                            // max_count 7, max_sum 10.5, count_sum 10 and sum_sum 14.5.
                            count_sum += today_count;
                            double today_sum = object.getDouble("today_sum");
                            if (today_sum > max_sum) {
                                max_sum = today_sum;
                            }
                            countDay.setToday_count(today_count);
                            countDay.setDate(dateShort);
                            sum_sum += today_sum;
                            list.add(dateShort);
                            countDay.setToday_sum(today_sum);
                            countDay.setToday_cash_sum(object.getDouble("today_cash_sum"));
                            countDay.setToday_online_sum(object.getDouble("today_online_sum"));
                            // floatList (sums) and floatList2 (counts) stay index-aligned with
                            // list and countDayList, one entry per kept day, for the chart.
                            floatList.add((float) countDay.getToday_sum());
                            floatList2.add((float) countDay.getToday_count());
                            countDayList.add(countDay);
                            // Online and cash totals are read again from the row, not from
                            // countDay, so they match the values stored just above.
                            xsh += object.getDouble("today_online_sum");
                            cash += object.getDouble("today_cash_sum");
                            // A row missing "today_vip_sum" fails on unboxing.
                            countDay.setToday_vip_sum(object.getDouble("today_vip_sum"));
                            vipSum += countDay.getToday_vip_sum();
                        }
                    }
                }

                // Argument order matters to the view: day rows, day labels, sum series, count
                // series, maxima, totals, then online, vip and cash sums.
                getView().getSuccess(countDayList, list, floatList, floatList2, max_count, max_sum, sum_sum, count_sum, xsh, vipSum, cash);
            }

            @Override
            public void onError(String info) {
                getView().getError(info);
            }
        });
    }
}
