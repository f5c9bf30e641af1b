/*
 * Presents the management menu: six click handlers, bound by @OnClick ids that
 * ManagerFragment_ViewBinding wires, each start one activity with the fragment's context. Four of
 * them first call MoneyFormatter.isActionAllowed and do nothing when it returns false. The screen
 * creates no presenter, and initData and initView do nothing, so all behaviour lives in the
 * handlers.
 */
package com.lorvolia.quicktouch.ui.fragment;

import android.content.Intent;

import butterknife.OnClick;

import com.lorvolia.quicktouch.MoneyFormatter;
import com.lorvolia.quicktouch.R;
import com.lorvolia.quicktouch.mvp.presenter.BasePresenter;
import com.lorvolia.quicktouch.ui.activity.PrinterManagerActivity;
import com.lorvolia.quicktouch.ui.activity.ProductActivity;
import com.lorvolia.quicktouch.ui.activity.SaleManagerActivity;
import com.lorvolia.quicktouch.ui.activity.SelfOrderActivity;
import com.lorvolia.quicktouch.ui.activity.TakeOutFoodActivity;
import com.lorvolia.quicktouch.ui.activity.VipUserActivity;

public class ManagerFragment extends BaseFragment {


    /**
     * Holds only the most recent intent; every handler overwrites it before starting its activity.
     */
    private Intent launchIntent = null;

    public static ManagerFragment newInstance() {
        ManagerFragment fragment = new ManagerFragment();
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_manager;
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is created for this menu screen.
        return null;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {


    }

    @OnClick(R.id.sale)
    public void sale(){
        // Starts without any check, unlike the gated handlers below.
        launchIntent =new Intent(getContext(), SaleManagerActivity.class);
        startActivity(launchIntent);
    }

    @OnClick(R.id.product)
    public void product() {
        launchIntent =new Intent(getContext(), ProductActivity.class);
        startActivity(launchIntent);
    }

    @OnClick(R.id.take_food)
    public void takeFood() {
        // Take-out, self order, VIP and printer screens open only when MoneyFormatter.isActionAllowed
        // passes; sale and product always open.
        if (MoneyFormatter.isActionAllowed(getContext())) {
            launchIntent =new Intent(getContext(), TakeOutFoodActivity.class);
            startActivity(launchIntent);
        }
    }

    @OnClick(R.id.self_order)
    public void selfOrder() {
        // When the check fails, no activity starts and nothing else happens.
        if (MoneyFormatter.isActionAllowed(getContext())) {
            launchIntent = new Intent(getContext(), SelfOrderActivity.class);
            startActivity(launchIntent);
        }
    }

    @OnClick(R.id.vip)
    public void vip() {
        if (MoneyFormatter.isActionAllowed(getContext())) {
            launchIntent =new Intent(getContext(), VipUserActivity.class);
            startActivity(launchIntent);
        }
    }

    /**
     * Same gate as the take-out, self-order and VIP handlers.
     */
    @OnClick(R.id.printer)
    public void printer() {
        if (MoneyFormatter.isActionAllowed(getContext())) {
            launchIntent = new Intent(getContext(), PrinterManagerActivity.class);
            startActivity(launchIntent);
        }
    }
}
