/*
 * Shows the enterprise's coupons in a pull-to-refresh list and opens screens to add, edit, chart
 * or delete them. loadDataIfReady posts a JSON query with the current user's enterprise id and
 * hands the reply to FrCouponListCallback. The coupons list is the one given to FrCouponAdapter.
 * Add, edit and chart start activities with request code 1, and an OK result on return reloads the
 * list. showDeleteDialog asks for confirmation, and deleteCoupon posts the deletion. Add, edit,
 * chart and the delete dialog each run only when MoneyFormatter.isActionAllowed passes.
 */
package com.lorvolia.quicktouch.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.lorvolia.quicktouch.MoneyFormatter;
import com.lorvolia.quicktouch.MyApplication;
import com.lorvolia.quicktouch.bean.FrCoupon;
import com.lorvolia.quicktouch.constants.ApiUrls;
import com.lorvolia.quicktouch.listener.RefreshListener;
import com.lorvolia.quicktouch.mvp.presenter.BasePresenter;
import com.lorvolia.quicktouch.ui.activity.AddFrVoucherActivity;
import com.lorvolia.quicktouch.ui.activity.CouponChartActivity;
import com.lorvolia.quicktouch.ui.adapter.FrCouponAdapter;
import com.lorvolia.quicktouch.view.CustomInputDialog;
import com.lorvolia.quicktouch.view.MyRefreshListView;

import java.util.ArrayList;
import java.util.List;

public class FrCouponFragment extends BaseFragment
        implements RefreshListener {
    @BindView(2131362157)
    MyRefreshListView listview;

    @BindView(2131361849)
    TextView add;

    @Override
    public int getLayoutId() {
        return 2131558537;
    }

    public static FrCouponFragment newInstance() {
        FrCouponFragment f = new FrCouponFragment();
        return f;
    }

    @OnClick(2131361849)
    public void add() {
            if (MoneyFormatter.isActionAllowed(context)) {
                    // The extra is a new FrCoupon with id 0 and the user's enterprise id, while
                    // editCoupon passes an existing coupon under the same key.
                    startActivityForResult(new Intent(context, AddFrVoucherActivity.class).putExtra("coupon", new FrCoupon(0, MyApplication.user.getEnterId())), 1);
        }
    }

    public void editCoupon(FrCoupon c) {
            if (MoneyFormatter.isActionAllowed(context)) {
                    startActivityForResult(new Intent(context, AddFrVoucherActivity.class).putExtra("coupon", c), 1);
        }
    }

    void deleteCoupon(int position) {
        // Only the selected coupon's id and the enterprise id are sent; position must index
        // coupons, or get throws IndexOutOfBoundsException.
        String string = JSON.toJSONString(new FrCoupon(coupons.get(position).getId(), MyApplication.user.getEnterId()));
        model.requestPostJson(context, ApiUrls.DiscountApi.deleteFrCouponUrl, string, new FrCouponDeleteCallback(this, position));
    }

    public void showDeleteDialog(int position) {
            if (MoneyFormatter.isActionAllowed(context)) {
                    // The position is captured in FrCouponConfirmCallback when the dialog opens,
                    // so a reload before confirmation could make it point at a different coupon.
                    inputDialog = new CustomInputDialog(context, new FrCouponConfirmCallback(this, position));
            inputDialog.hideAllViews();
            inputDialog.showWithValues("提示", "删除该券不影响已经购买的用户，但券的信息无法恢复，是否确定删除？", "", "", false);
        }
    }

    /**
     * These RefreshListener hooks are empty; only refresh reloads data.
     */
    @Override
    public void onItemClick(int position) {
    }

    @Override
    public void onItemLongClick(int position) {
    }

    @Override
    public void loadMore() {
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        // listview is injected by the view binding, so initView must run after binding or these
        // calls fail on null; PULL_FROM_START allows pull-down refresh only.
        listview.setListener(this);
        listview.setMode(PullToRefreshBase.b_2.PULL_FROM_START);
        adapter = new FrCouponAdapter(this, coupons);
        listview.setAdapter(adapter);
        loadDataIfReady();
    }

    /**
     * Serializes an FrCoupon carrying the enterprise id with fastjson and posts it; initView,
     * refresh and onActivityResult all call it.
     */
    void loadDataIfReady() {
        FrCoupon coupon = new FrCoupon();
        coupon.setEntid(MyApplication.user.getEnterId());
        String string = JSON.toJSONString(coupon);
        model.requestPostJson(context, ApiUrls.DiscountApi.getFrCouponUrl, string, new FrCouponListCallback(this));
    }

    @Override
    public void refresh() {
        loadDataIfReady();
    }

    public void showCouponChart(FrCoupon c) {
        if (MoneyFormatter.isActionAllowed(context)) {
            // The chart screen receives only the coupon id, under the "id" extra.
            startActivityForResult(new Intent(context, CouponChartActivity.class).putExtra(
                    "id", c.getId()), 1);

        }
    }

    @Override
    public void onActivityResult(int reqCode, int resultCode, Intent data) {
        super.onActivityResult(reqCode, resultCode, data);
        // Any request code is accepted; only RESULT_OK reloads, so a cancelled screen leaves the
        // list as it was.
        if (resultCode == Activity.RESULT_OK) {
            loadDataIfReady();
        }

    }

    FrCouponAdapter adapter;
    /**
     * Starts empty and is passed to the adapter in initView.
     */
    List<FrCoupon> coupons = new ArrayList<FrCoupon>();
    CustomInputDialog inputDialog = null;
}
