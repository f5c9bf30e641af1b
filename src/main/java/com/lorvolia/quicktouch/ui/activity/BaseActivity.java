/*
 * Base class for screens: it sets up the window, layout, view binding and presenter in onCreate
 * and tears them down in onDestroy. Subclasses supply the layout id, the presenter and two init
 * hooks. ButterKnife binding runs before createPresenter, initData and initView, so the hooks can
 * use bound views. A null presenter is allowed. Each instance is listed in
 * MyApplication.activities while it is alive, and it offers a request params map and a loading
 * dialog.
 */
package com.lorvolia.quicktouch.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.WindowManager;

import butterknife.ButterKnife;

import com.lorvolia.quicktouch.MoneyFormatter;
import com.lorvolia.quicktouch.MyApplication;
import com.lorvolia.quicktouch.R;
import com.lorvolia.quicktouch.mvp.model.BaseModel;
import com.lorvolia.quicktouch.mvp.presenter.BasePresenter;
import com.lorvolia.quicktouch.util.ImeLeakCleaner;
import com.lorvolia.quicktouch.util.StatusBarUtils;
import com.lorvolia.quicktouch.util.ToastUtils;
import com.lorvolia.quicktouch.view.MessageDialog;

import java.util.HashMap;
import java.util.Map;

/**
 * 所有页面基类
 */
public abstract class BaseActivity<V, T extends BasePresenter<V>> extends Activity {

    /**
     * Simple class name, set per instance in the constructor.
     */
    public String tag;
    public BaseModel model;
    /**
     * Request parameter map, created in onCreate. Subclasses clear and refill it before each call.
     */
    public Map<String, String> params = null;
    protected T presenter;
    /***
     * 是否夜间模式
     */
    boolean nightMode = false;
    private MessageDialog loadingDialog = null;
    private MessageDialog.MessageDialogBuilder loadingBuilder = null;

    public BaseActivity() {
        tag = this.getClass().getSimpleName();
        model = new BaseModel();
    }

    /**
     * 布局文件
     */
    protected abstract int getLayoutId();

    /**
     * 初始化
     */
    protected abstract void initData();

    /**
     * 初始化View
     */
    protected abstract void initView();

    /**
     * 创建presenter
     */
    protected abstract T createPresenter();

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 关闭加载进度
     */
    public void dismissLoading() {
        // Only a dialog that is still showing is dismissed and released. In any other case the
        // references are kept.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog = null;
            loadingBuilder = null;
        }
    }

    public void showLoading() {
        // Each call builds a new dialog and overwrites the reference, so dismissLoading can close
        // only the most recent one.
        MessageDialog.MessageDialogBuilder builder = new MessageDialog.MessageDialogBuilder(this);
        builder.setCancelable(true);
        // The back key may cancel the dialog, but taps outside it do not.
        builder.setCanceledOnTouchOutside(false);
        builder.setShowMessage(false);
        loadingBuilder = builder;
        loadingDialog = builder.create();
        loadingDialog.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //防止屏幕休眠
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(getLayoutId()); // 设置布局
        //更改状态栏颜色
        StatusBarUtils.setStatusBarColor(this, R.color.moneyColor);
        MyApplication.activities.add(this);// 加入Activities列表
        params = new HashMap<String, String>();
        ButterKnife.bind(this);//Butterknife绑定事件
        presenter = createPresenter();//创建Presenter
        // Unchecked cast: the subclass itself must implement V, as BalanceActivity implements
        // BalanceView.
        if (presenter != null) presenter.attachView((V) this);
        // Night mode is read and applied again each time a screen is created.
        nightMode = MoneyFormatter.isNightMode(this);
        MoneyFormatter.setNightMode(this, nightMode);
        // Exceptions from the init hooks are caught, so the screen still opens with a toast. If
        // initData throws, initView is skipped.
        try {
            initData(); // 初始化业务数据
            initView(); // 初始化View
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showToast(this, "数据初始化失败");
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // params is cleared but not set to null here.
        params.clear();
        MyApplication.activities.remove(this);
        ImeLeakCleaner.clearImeReferences(this);
        // Detaching lets the presenter drop its reference to this view.
        if (presenter != null)
            presenter.detachView();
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
