/*
 * Foreground service base that polls the server for unprinted orders on a timer. onCreate lets the
 * subclass set up its printers, builds an alarm PendingIntent from the subclass's wake intent and
 * posts an ongoing notification. Each onStartCommand sends a fetch whose PollResponseCallback
 * re-arms the alarm and passes any orders to the subclass's printOrders. The alarm broadcast
 * starts the service again, giving the loop alarm, onStartCommand, fetch, callback, new alarm.
 * onDestroy leaves the foreground and cancels the pending alarm.
 */
package com.lorvolia.quicktouch.printer.base;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.alibaba.fastjson.JSONArray;
import com.lorvolia.quicktouch.MyApplication;
import com.lorvolia.quicktouch.R;
import com.lorvolia.quicktouch.constants.ApiUrls;
import com.lorvolia.quicktouch.http.Http;
import com.lorvolia.quicktouch.ui.activity.MainActivity;
import com.lorvolia.quicktouch.util.DateFormatter;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * 打印机服务公共类
 */
public abstract class BasePrinterServer extends Service {
    /**
     * 间隔时间
     */
    public int interval = 8000;
    /**
     * The last order array from a poll, written by PollResponseCallback before it calls
     * printOrders.
     */
    public JSONArray orders;
    /**
     * Both are set in onCreate and read by PollResponseCallback to schedule the next wake-up.
     */
    AlarmManager alarmManager;
    PendingIntent alarmIntent;
    Notification notification = null;
    String appTag = "quicktouch";
    Intent wakeIntent = null;
    /**
     * 系统通知处理器
     */
    private NotificationManager notificationManager;
    /**
     * 请求参数
     */
    private Map<String, String> requestParams = new HashMap<>();

    @Override
    public void onCreate() {
        super.onCreate();
        //初始化配置
        initPrinters();
        alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        wakeIntent = createWakeIntent();
        // The subclass supplies the wake intent so that its own receiver restarts it. Request code
        // 0 and flags 0 give the same PendingIntent on every alarm, so each new alarm replaces the
        // previous one and onDestroy can cancel it.
        alarmIntent = PendingIntent.getBroadcast(this, 0, wakeIntent, 0);
        //获取系统服务
        if (notificationManager == null) {
            notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        }
        //启动自定义通知
        startForegroundNotice();
    }

    /**
     * 初始化打印机列表
     */
    public abstract void initPrinters();

    public abstract Intent createWakeIntent();

    /**
     * 执行打印的抽象方法
     */
    public abstract void printOrders(JSONArray orders);

    //启动自定义通知
    private void startForegroundNotice() {
        //启动通知栏主页
        Intent intent = new Intent(this, MainActivity.class);
        //自定义 RemoteViews
        RemoteViews view = new RemoteViews(getPackageName(), R.layout.notification_background);
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, 0);
        // 适配8.0
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // A channel is required on API 26 and above for the notification to be shown. The low
            // importance keeps it silent.
            NotificationChannel channel = new NotificationChannel("1", "1", NotificationManager.IMPORTANCE_LOW);
            notificationManager.createNotificationChannel(channel);
            notification = new Notification.Builder(this)
                    .setCustomContentView(view)
                    .setChannelId("1")
                    .setOngoing(true)
                    .setContentIntent(pendingIntent)
                    .setSmallIcon(R.mipmap.icon)
                    .build();
        } else {
            NotificationCompat.Builder builder = new NotificationCompat.Builder(this);
            builder.setCustomContentView(view);
            builder.setContentIntent(pendingIntent);
            builder.setSmallIcon(R.mipmap.icon);
            builder.setOngoing(true);
            notification = builder.build();
        }
        // Assigns rather than ORs, so the flags the builder set are replaced by the ongoing flag
        // alone.
        notification.flags = Notification.FLAG_ONGOING_EVENT;
        Log.i("bluetooth", "通知startForeground时间：" + DateFormatter.formatDateTime(new Date()));
        // Id 1 ties this notification to the foreground state, which lowers the chance that the
        // system kills the poll loop. stopForeground(true) in onDestroy removes the same
        // notification.
        startForeground(1, notification);
        Log.i("service", MyApplication.printMode + "创建完通知");

    }

    //执行销毁服务
    @Override
    public void onDestroy() {
        super.onDestroy();
        stopForeground(true);
        Log.i("service", MyApplication.printMode + "关闭通知");
        // Cancelling the scheduled wake-up stops the receiver from starting the service again
        // after it has been destroyed.
        if (alarmManager != null && alarmIntent != null) {
            alarmManager.cancel(alarmIntent);
        }
    }

    //开始执行网络轮询
    public void fetchUnprintedOrders(String key) {
        Log.i("netprint", "开始获取未打印订单");
        requestParams.clear();
        requestParams.put("key", key);
        // iswifi is "2" when printMode is 5 and "1" otherwise. BluetoothBasePrinterServer keeps
        // only printers whose isWifi is "2".
        requestParams.put("iswifi", MyApplication.printMode == 5 ? "2" : "1");
        requestParams.put("deviceId", MyApplication.deviceId);
        // PollResponseCallback schedules the next poll on both success and failure, so every
        // request that completes keeps the loop going.
        Http.post(null,
                ApiUrls.PrinterApi.getNoPrintOrderUrl,
                requestParams,
                new PollResponseCallback(BasePrinterServer.this));
    }


    //执行服务
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        try {
            //请求未打印订单列表，结果到回调
            fetchUnprintedOrders(MyApplication.key);
        } catch (Exception e) {
            // An exception here is only logged. The start mode returned by super is still
            // returned.
            Log.e("quick", "异常：" + e.toString());
        }
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported, so clients can only start the service.
        return null;
    }
}
