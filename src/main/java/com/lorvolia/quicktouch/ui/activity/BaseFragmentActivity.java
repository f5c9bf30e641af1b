/*
 * FragmentActivity counterpart of BaseActivity with the same onCreate order. It keeps the screen
 * on, sets the layout and status bar color, and registers in MyApplication.activities. It then
 * binds views, creates and attaches the presenter, applies night mode, and runs initData and
 * initView under a catch that shows a toast. It has no BaseModel, and onDestroy releases the
 * params map as well as clearing it.
 */
package com.lorvolia.quicktouch.ui.activity;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.WindowManager;

import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;

import com.lorvolia.quicktouch.MoneyFormatter;
import com.lorvolia.quicktouch.MyApplication;
import com.lorvolia.quicktouch.R;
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
public abstract class BaseFragmentActivity<V, T extends BasePresenter<V>> extends FragmentActivity {

    /**
     * Simple class name of the concrete screen, set in the constructor.
     */
    public String tag;

    public Map<String, String> params = null;
    protected T presenter;
    /***
     * 是否夜间模式
     */
    boolean nightMode = false;
    private MessageDialog loadingDialog = null;
    private MessageDialog.MessageDialogBuilder loadingBuilder = null;

    public BaseFragmentActivity() {
        tag = this.getClass().getSimpleName();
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //防止屏幕休眠
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(getLayoutId()); // 设置布局
        //更改状态栏颜色
        StatusBarUtils.setStatusBarColor(this, R.color.moneyColor);
        MyApplication.activities.add(this);// 加入Activities列表
        // The map exists only between onCreate and onDestroy, and it is null outside that span.
        params = new HashMap<String, String>();
        ButterKnife.bind(this);//Butterknife绑定事件
        presenter = createPresenter();//创建Presenter
        // The cast assumes the subclass implements the view interface V. A null presenter skips
        // attaching.
        if (presenter != null) presenter.attachView((V) this);
        nightMode = MoneyFormatter.isNightMode(this);
        MoneyFormatter.setNightMode(this, nightMode);
        // If initData throws, initView never runs and the screen stays open with only a toast.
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
        params.clear();
        // Unlike BaseActivity, the map reference is also dropped here.
        params = null;
        MyApplication.activities.remove(this);
        ImeLeakCleaner.clearImeReferences(this);
        // Lets the presenter drop its view reference when the screen is destroyed.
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
