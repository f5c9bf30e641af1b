/*
 * Loads the coupon list by posting a JSON DisCoupon with a constant entid to the get-coupon URL,
 * and DisCouponListCallback handles the reply. Pulling from the top calls refresh, which repeats
 * that load. Add and edit both open AddDisCouponActivity with request code 0x01, and a RESULT_OK
 * result reloads the list. Delete first shows a confirmation through DisCouponConfirmCallback,
 * then requestDelete posts the coupon id.
 */
package com.lorvolia.quicktouch.ui.fragment;

import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.lorvolia.quicktouch.MoneyFormatter;
import com.lorvolia.quicktouch.R;
import com.lorvolia.quicktouch.bean.DisCoupon;
import com.lorvolia.quicktouch.bean.FrCoupon;
import com.lorvolia.quicktouch.constants.ApiUrls;
import com.lorvolia.quicktouch.listener.RefreshListener;
import com.lorvolia.quicktouch.mvp.presenter.BasePresenter;
import com.lorvolia.quicktouch.ui.activity.AddDisCouponActivity;
import com.lorvolia.quicktouch.ui.adapter.DisCouponAdapter;
import com.lorvolia.quicktouch.view.CustomInputDialog;
import com.lorvolia.quicktouch.view.MyRefreshListView;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists discount coupons with pull-to-refresh; add, edit and delete first need
 * MoneyFormatter.isActionAllowed.
 */
public class DisCouponFragment extends BaseFragment implements RefreshListener {
    @BindView(R.id.listview)
    MyRefreshListView listview;
    /**
     * The adapter is built over this list, so replacing its contents changes what the list view
     * shows.
     */
    List<DisCoupon> coupons = new ArrayList<>();
    @BindView(R.id.add)
    TextView add;

    public static DisCouponFragment newInstance() {

        return new DisCouponFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_dis_counpon;
    }

    @Override
    public void loadMore() {

    }

    @Override
    public void initData() {

    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is used; every request goes through model.requestPostJson.
        return null;
    }

    @OnClick(R.id.add)
    public void add() {
        if (MoneyFormatter.isActionAllowed(context))
            startActivityForResult(new Intent(context, AddDisCouponActivity.class).putExtra("coupon", new DisCoupon(0)), 0x01);

    }
    /**
     * The position is passed to DisCouponDeleteCallback so the reply can be tied to the same row.
     */
    void requestDelete(final int position){
        String json=JSON.toJSONString(new FrCoupon(coupons.get(position).getId(),"123"));
        model.requestPostJson(context, ApiUrls.DiscountApi.deleteDisCouponUrl,json, new DisCouponDeleteCallback(this,position));
    }


    CustomInputDialog inputDialog = null;

    public void showDeleteDialog(final int position) {

        if (MoneyFormatter.isActionAllowed(context)) {
            inputDialog = new CustomInputDialog(context, new DisCouponConfirmCallback(this,position));
            // Hiding the inputs turns the dialog into a plain yes-or-no confirmation.
            inputDialog.hideInputs();
            inputDialog.showWithValues("提示", "删除该券不影响已经购买的用户，但券的信息无法恢复，是否确定删除？", "", "", false);

        }
    }

    DisCouponAdapter adapter;

    @Override
    public void initView() {
        listview.setListener(this);
        // Only pull-from-start is enabled, which matches the empty loadMore.
        listview.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        adapter = new DisCouponAdapter(this, coupons);
        listview.setAdapter(adapter);
        // The list is requested as soon as the views are ready.
        loadCoupons();
    }

    void loadCoupons() {
        DisCoupon coupon = new DisCoupon();
        coupon.setEntid("123");
        String json = JSON.toJSONString(coupon);
        model.requestPostJson(context, ApiUrls.DiscountApi.getDisCouponUrl, json, new DisCouponListCallback(this));
    }

    @Override
    public void refresh() {
        loadCoupons();
    }

    @Override
    public void onItemClick(int position) {

    }

    @Override
    public void onItemLongClick(int position) {

    }

    public void openCouponEditor(DisCoupon coupon) {
        if (MoneyFormatter.isActionAllowed(context))
            startActivityForResult(new Intent(context, AddDisCouponActivity.class).putExtra("coupon", coupon), 0x01);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK; any request code with that result reloads, which covers both
        // add and edit.
        if (resultCode == -1) {
            loadCoupons();
        }
    }
}
