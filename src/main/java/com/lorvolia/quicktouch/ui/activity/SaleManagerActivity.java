/*
 * Promotion menu screen: it sets the title bar and, through Butter Knife click bindings, opens
 * UserCouponActivity, AllSaleActivity, FoodSaleActivity, VoucherActivity or AddPushFoodActivity
 * for the tapped row. The title bar's back button closes the screen; the right button and initData
 * do nothing.
 */
package com.lorvolia.quicktouch.ui.activity;

import android.content.Intent;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvolia.quicktouch.R;
import com.lorvolia.quicktouch.view.ManagerRelativeLayout;
import com.lorvolia.quicktouch.view.TitleBar;

public class SaleManagerActivity extends SimpleActivity implements TitleBar.TitleBarListener {
    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.qczk_rl)
    ManagerRelativeLayout qczkRl;
    @BindView(R.id.cpzk_rl)
    ManagerRelativeLayout cpzkRl;
    @BindView(R.id.djq_rl)
    ManagerRelativeLayout djqRl;
    @BindView(R.id.jt_rl)
    ManagerRelativeLayout jtRl;
    /**
     * Holds the Intent last started; each handler replaces it, so it carries nothing from one
     * click to the next.
     */
    Intent intent = null;

    @Override
    public void onBackClick() {
        finish();
    }

    @Override
    public void onRightClick() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sale_manager;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViews() {
        titlebar.setTopBarClickListener(this);
        titlebar.setTitle("促销活动");
    }

    /**
     * The mjq_rl row has no bound field, only this click handler.
     */
    @OnClick(R.id.mjq_rl)
    public void setMjqRl() {
        intent = new Intent(this, UserCouponActivity.class);
        startActivity(intent);
    }

    //全场折扣
    @OnClick(R.id.qczk_rl)
    public void setQczkRl() {
        intent = new Intent(this, AllSaleActivity.class);
        // The two discount screens get different "action" extras: "all" here, "tejia" for the dish
        // discount below.
        intent.putExtra("action", "all");
        startActivity(intent);
    }

    //菜品折扣
    @OnClick(R.id.cpzk_rl)
    public void setCpzkRl() {
        intent = new Intent(this, FoodSaleActivity.class);
        intent.putExtra("action", "tejia");
        startActivity(intent);
    }

    //代金券
    @OnClick(R.id.djq_rl)
    public void setDjqRl() {
        intent = new Intent(this, VoucherActivity.class);
        startActivity(intent);
    }

    //加推菜品
    @OnClick(R.id.jt_rl)
    public void setJtRl() {
        intent = new Intent(this, AddPushFoodActivity.class);
        startActivity(intent);
    }
}
