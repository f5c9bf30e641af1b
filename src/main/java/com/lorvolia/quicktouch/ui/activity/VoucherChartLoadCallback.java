/*
 * Parses the voucher statistics reply and shows the issued and used counts, the usage and issue
 * percentages and three money totals. It then passes each series with its maxima to the activity's
 * two chart renderers. Errors only show a toast.
 */
package com.lorvolia.quicktouch.ui.activity;

import android.annotation.SuppressLint;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lorvolia.quicktouch.MoneyFormatter;
import com.lorvolia.quicktouch.listener.RequestCallback;
import com.lorvolia.quicktouch.util.ToastUtils;

class VoucherChartLoadCallback implements RequestCallback {
    final VoucherChartActivity activity;

    VoucherChartLoadCallback(VoucherChartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(String err) {
        ToastUtils.showToast(activity, err);
    }

    @SuppressLint({"DefaultLocale", "SetTextI18n"})
    @Override
    public void onSuccess(String data) {
        JSONObject json = JSON.parseObject(data);
        // getInteger returns an Integer, so unboxing it into an int throws NullPointerException if
        // the key is missing.
        int send = json.getInteger("send");
        int used = json.getInteger("used");
        activity.used.setText(String.format("%d", used));
        activity.send.setText(String.format("%d", send));
        // A zero send count avoids dividing by zero and shows "0.00%". Otherwise the float rate is
        // passed to MoneyFormatter; for example, 3 used out of 8 sent gives "37.5".
        if (send == 0) {
            activity.usedPer.setText("0.00%");
        } else {
            activity.usedPer.setText(String.format("%s%%", MoneyFormatter.format("" + used * 100.0f / send)));
        }
        // The issue rate divides by the activity's sumCount as it stands when the reply arrives.
        // For example, 8 sent out of 40 gives "20.0", and zero shows "0.00%".
        if (activity.sumCount == 0) {
            activity.sendPer.setText("0.00%");
        } else {
            activity.sendPer.setText(String.format("%s%%", MoneyFormatter.format("" + (send * 100.0f / activity.sumCount))));
        }
        // The three money values are passed to MoneyFormatter as the raw strings from the reply.
        activity.usedMoney.setText(MoneyFormatter.format(json.getString("usedSum")));
        activity.sendMoney.setText(MoneyFormatter.format(json.getString("sendSum")));
        activity.sumMoney.setText(MoneyFormatter.format(json.getString("sum")));
        // 发放量
        activity.renderSendChart(json.getString("sends"), json.getInteger("sendMax"), json.getInteger("sendMoneyMax"));
        // 使用量
        activity.renderUsedChart(json.getString("useds"), json.getInteger("usedMax"), json.getInteger("usedMoneyMax"));
    }
}
