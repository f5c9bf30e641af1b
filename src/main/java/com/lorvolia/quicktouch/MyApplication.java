package com.lorvolia.quicktouch;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.provider.Settings;
import android.util.DisplayMetrics;

import com.lorvolia.quicktouch.bean.User;
import com.lorvolia.quicktouch.printing.AppExecutor;
import com.lorvolia.quicktouch.ui.activity.CrashActivity;
import com.lorvolia.quicktouch.util.UserPrefs;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

/**
 * The application: holds the session (the logged-in user and its SafeKey), the device id, the
 * screen size, the printing state and the list of open activities.
 */
public class MyApplication extends Application {
    public static MyApplication instance;
    /** The logged-in merchant account. */
    public static User user;
    /** The SafeKey of the logged-in account, sent as "key" with the old-style requests. */
    public static String key;
    /** Identifies this device to the print poll (local printing is bound to one device). */
    public static String deviceId;
    public static int screenWidth;
    public static int screenHeight;
    /** True while a print job runs. */
    public static boolean isPrinting;
    /** Local (device) printing is switched on for this account and device. */
    public static boolean localPrintOpen;
    /** Cloud printing is switched on for this account. */
    public static boolean cloudPrintOpen;
    public static int printMode;
    /** The printer list (getPrinterList response) the print services read. */
    public static String printerJson;
    public static List<Activity> activities = new ArrayList<>();
    public boolean isLogin;
    /** The handler in place before the app's own crash handler: it ends the process. */
    public Thread.UncaughtExceptionHandler defaultHandler;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first, so everything that runs after it can reach the application.
        instance = this;
        // These are pixels, read once here in the start-up orientation. Nothing shown updates them
        // on rotation.
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
        // ANDROID_ID. The print poll ties local printing to this value.
        deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        AppExecutor.getInstance().init();
        // The static switches reset with the process, so they are reloaded from preferences on
        // every start.
        MoneyFormatter.eachPrint = UserPrefs.getInstance().getBoolean("eachprint");
        MoneyFormatter.selfOrderPrint = UserPrefs.getInstance().getBoolean("selforder");
        MoneyFormatter.countDataOpened = UserPrefs.getInstance().getBoolean("checkdata");
        // The previous handler is kept before it is replaced, so onCrash can pass the crash on and
        // the process still ends.
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this::onCrash);
    }

    /** Keeps the stack trace for CrashActivity to upload, opens it in a new task and lets the process end. */
    private void onCrash(Thread thread, Throwable e) {
        StringWriter trace = new StringWriter();
        e.printStackTrace(new PrintWriter(trace));
        // The trace is saved before CrashActivity starts, so the trace is there when it opens.
        UserPrefs.getInstance().putString("crash", trace.toString());
        // An activity started from the application context needs FLAG_ACTIVITY_NEW_TASK.
        startActivity(new Intent(this, CrashActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(thread, e);
        }
    }

    public void addActivity(Activity activity) {
        // There is no duplicate check. Adding one activity twice stores two entries, and
        // removeActivity takes out only one.
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /** Finishes every open activity. */
    public void clearActivities() {
        // The loop walks a copy and the list is emptied first, so an activity that removes itself
        // while finishing cannot disturb it.
        List<Activity> open = new ArrayList<>(activities);
        activities.clear();
        for (Activity activity : open) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    public void exitApp() {
        clearActivities();
    }

    /** The server ended the session: forget the user and close every screen; the caller logs out and opens the login screen. */
    public void onSessionExpired() {
        // Cleared before screens close, so checkLogin is already false for anything still running.
        user = null;
        key = null;
        clearActivities();
    }
}
