/*
 * Runs the same setup as the plain base screen but on FragmentActivity: keep-screen-on flag,
 * optional layout, status bar color, registration with the application, view binding and login
 * check, then initData followed by initViews. onDestroy undoes the registration.
 */
package com.lorvolia.quicktouch.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.WindowManager;

import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;

import com.lorvolia.quicktouch.MoneyFormatter;
import com.lorvolia.quicktouch.MyApplication;
import com.lorvolia.quicktouch.R;
import com.lorvolia.quicktouch.util.StatusBarUtils;
import com.lorvolia.quicktouch.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public abstract class SimpleFragmentActivity extends FragmentActivity {
    public String tag = this.getClass().getSimpleName();
    /**
     * Keeps the Bundle passed to onCreate, which is null on a first launch, for subclasses that
     * need it after setup.
     */
    Bundle savedState;
    boolean loggedIn = false;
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
        // A layout id of 0 skips setContentView, but view binding still runs afterwards on
        // whatever content the window has.
        if (getLayoutId() != 0) {
            setContentView(getLayoutId());
        }
        savedState = savedInstanceState;
        StatusBarUtils.setStatusBarColor(this, R.color.titlebackground);
        activity = this;
        MyApplication.instance.addActivity(this);
        ButterKnife.bind(this);
        loggedIn = MoneyFormatter.checkLogin(this);
        MoneyFormatter.apply(this, loggedIn);

        // Setup exceptions are caught, logged and shown as a toast, so a failing subclass still
        // leaves a created activity instead of a crash.
        try {
            initData();
            initViews();
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showToast(SimpleFragmentActivity.this, "数据初始化失败");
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
