// Stand-in for the printer vendor SDK's application class: keeps the running instance for getInstance().
package com.printer.sdk.application;

import android.app.Application;

public class MyApplication extends Application {
    private static MyApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static MyApplication getInstance() {
        return instance;
    }
}
