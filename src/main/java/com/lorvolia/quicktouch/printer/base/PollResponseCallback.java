/*
 * Handles the unprinted-order reply and keeps the poll loop running. On both failure and success
 * it schedules the server's alarm interval milliseconds ahead on the elapsed-realtime clock,
 * picking the exact-alarm call the platform supports. On success it then parses the reply, passes
 * a non-empty Data array to printOrders when Code is 1, and posts a device event on the EventBus
 * when Code is -2.
 */
package com.lorvolia.quicktouch.printer.base;

import android.app.AlarmManager;
import android.os.Build;
import android.os.SystemClock;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lorvolia.quicktouch.bean.EventMessage;
import com.lorvolia.quicktouch.http.HttpCallback;

import org.greenrobot.eventbus.EventBus;

/**
 * 获取未打印订单列表的回调
 */
class PollResponseCallback extends HttpCallback.StringCallback {

    final BasePrinterServer server;

    PollResponseCallback(final BasePrinterServer server) {
        super();
        this.server = server;
    }

    @Override
    public void onFailure(String msg) {
        Log.i("netprint", "开始下次定时获取");
        // With the default interval of 8000 the alarm fires 8 seconds from now and wakes the
        // device, because this is an ELAPSED_REALTIME_WAKEUP alarm.
        final long triggerAtTime = SystemClock.elapsedRealtime() + server.interval;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // On API 23 and above the alarm also fires in Doze. API 19 to 22 use setExact so the
            // alarm is not batched, and older releases use setRepeating with a 100 ms repeat.
            server.alarmManager.setExactAndAllowWhileIdle(AlarmManager.ELAPSED_REALTIME_WAKEUP, triggerAtTime, server.alarmIntent);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            server.alarmManager.setExact(AlarmManager.ELAPSED_REALTIME_WAKEUP, triggerAtTime, server.alarmIntent);
        } else {
            server.alarmManager.setRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP, triggerAtTime, 100, server.alarmIntent);
        }
    }

    @Override
    public void onResponse(String response) {
        Log.i("netprint", "开始下次定时获取");
        // The alarm is rescheduled before parsing, so a malformed reply that throws below does not
        // stop the polling.
        final long triggerAtTime = SystemClock.elapsedRealtime() + server.interval;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            server.alarmManager.setExactAndAllowWhileIdle(AlarmManager.ELAPSED_REALTIME_WAKEUP, triggerAtTime, server.alarmIntent);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            server.alarmManager.setExact(AlarmManager.ELAPSED_REALTIME_WAKEUP, triggerAtTime, server.alarmIntent);
        } else {
            server.alarmManager.setRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP, triggerAtTime, 100, server.alarmIntent);
        }
        JSONObject jsonObject = JSON.parseObject(response);
        // getInteger returns a boxed Integer, so a reply with no Code throws when it is unboxed
        // here.
        int code = jsonObject.getInteger("Code");
        if (code == 1) {
            //存在待打印的数据
            server.orders = jsonObject.getJSONArray("Data");
            if (server.orders.size() > 0) {
                //开始执行打印
                server.printOrders(server.orders);
            }
        } else if (code == -2) {
            // Any code other than 1 or -2 does nothing beyond the alarm already set.
            EventBus.getDefault().post(new EventMessage("quicktouch.print.device"));
        }
    }

}
