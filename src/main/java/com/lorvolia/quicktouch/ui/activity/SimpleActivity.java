/*
 * Base for plain screens. onCreate keeps the screen on, sets the subclass layout, colors the
 * status bar and registers the activity with the application. It then binds annotated views,
 * checks the login state, and calls initData and initViews in that order. onDestroy undoes the
 * registration.
 */
package com.lorvolia.quicktouch.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.WindowManager;

import butterknife.ButterKnife;

import com.lorvolia.quicktouch.MoneyFormatter;
import com.lorvolia.quicktouch.MyApplication;
import com.lorvolia.quicktouch.R;
import com.lorvolia.quicktouch.util.StatusBarUtils;
import com.lorvolia.quicktouch.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public abstract class SimpleActivity extends Activity {
    public String tag = this.getClass().getSimpleName();
    boolean loggedIn = false;
    /**
     * One map per activity instance, kept across requests rather than rebuilt for each.
     */
    Map<String, String> params = new HashMap<String, String>();
    private Context activity;

    protected abstract int getLayoutId();

    protected abstract void initData();

    protected abstract void initViews();

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // The layout must be set before view binding, because binding looks up views inside it.
        setContentView(getLayoutId());
        StatusBarUtils.setStatusBarColor(this, R.color.titlebackground);
        activity = this;
        MyApplication.instance.addActivity(this);
        ButterKnife.bind(this);
        loggedIn = MoneyFormatter.checkLogin(this);
        MoneyFormatter.apply(this, loggedIn);

        // Any exception from subclass setup is logged and turned into a failure toast, so onCreate
        // still completes and the screen stays open, possibly only partly initialized.
        try {
            initData();
            initViews();
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showToast(SimpleActivity.this, "数据初始化失败");
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MyApplication.instance.removeActivity(this);
    }


    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
