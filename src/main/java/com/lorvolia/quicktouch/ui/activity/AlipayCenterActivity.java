/*
 * Screen that shows the activity_alipay_center layout with a title bar. It creates no presenter,
 * the back button finishes the activity, and the binder routes auth and logistics clicks here.
 */
package com.lorvolia.quicktouch.ui.activity;

import butterknife.OnClick;

import com.lorvolia.quicktouch.R;
import com.lorvolia.quicktouch.mvp.presenter.BasePresenter;
import com.lorvolia.quicktouch.view.TitleBar;

public class AlipayCenterActivity extends BaseActivity
        implements
        TitleBar.TitleBarListener {
    /**
     * Returns null, so the base class gets no presenter for this screen.
     */
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_alipay_center;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {

    }

    @Override
    public void onBackClick() {
        finish();
    }

    @Override
    public void onRightClick() {

    }

    @OnClick(R.id.auth)
    public void auth() {

    }

    @OnClick(R.id.logistics)
    public void logistics() {
    }


}
