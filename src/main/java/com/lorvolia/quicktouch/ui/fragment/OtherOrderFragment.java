/*
 * Shows the orders for one status of the current enterprise in a pull-to-refresh list and pages
 * through results from the order presenter. initView() reads the status argument, builds the
 * adapter over the shared orders list and starts the first load. After that, refresh() and
 * loadMore() set page and isLoadMore and call loadOrders(), which picks either the presenter's
 * first-page request or its load-more request. The presenter answers through the view callbacks:
 * getOrderSuccess replaces the list, loadMoreSuccess appends to it, and both advance page only
 * when results arrive. The serial-number box scrolls the list to a matching order.
 */
package com.lorvolia.quicktouch.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvolia.quicktouch.MyApplication;
import com.lorvolia.quicktouch.R;
import com.lorvolia.quicktouch.constants.ApiUrls;
import com.lorvolia.quicktouch.bean.Order;
import com.lorvolia.quicktouch.listener.RefreshListener;
import com.lorvolia.quicktouch.mvp.presenter.TimeOutOrderPresenter;
import com.lorvolia.quicktouch.mvp.view.TimeOutOrderView;
import com.lorvolia.quicktouch.ui.activity.OrderDetailsActivity;
import com.lorvolia.quicktouch.ui.adapter.TodayNoPayOrderAdapter;
import com.lorvolia.quicktouch.util.ToastUtils;
import com.lorvolia.quicktouch.view.MyRefreshListView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class OtherOrderFragment extends BaseFragment<TimeOutOrderView, TimeOutOrderPresenter> implements TimeOutOrderView, RefreshListener {
    @BindView(R.id.listview)
    MyRefreshListView listview;
    TodayNoPayOrderAdapter adapter;
    List<Order> orders = new ArrayList<>();
    String loadType = "refresh";
    boolean loadFinished = true;
    private String lastDate = "";
    private String currentDate = "";
    private String status = "0";
    private int page = 1;
    boolean isLoadMore = false;
    int selectedOid = 0;
    /**
     * Formats dates as yyyy-MM-dd in GMT+8. It is created in initView(), so loadOrders() must not
     * run before that.
     */
    private SimpleDateFormat dateFormat;

    public static OtherOrderFragment newInstance(String status) {
        OtherOrderFragment fragment = new OtherOrderFragment();
        Bundle args = new Bundle(2);
        args.putString("status", status);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_other_order;
    }

    @Override
    public void initData() {

    }

    @Override
    protected TimeOutOrderPresenter createPresenter() {
        return new TimeOutOrderPresenter();
    }

    // Clears the cached list when the date has changed since the last load
    private void loadOrders() {
        // The day is judged in GMT+8, so 16:30 UTC already counts as the next day and empties the
        // list before the request goes out.
        currentDate = dateFormat.format(new Date());
        if (!currentDate.equals(lastDate)) {
            lastDate = currentDate;
            orders.clear();
            adapter.notifyDataSetChanged();
        }
        params.clear();
        params.put("entid", MyApplication.user.getEnterId());
        params.put("status", status);
        // page starts at 1 (again on refresh) and only grows after a non-empty result, so an empty
        // or failed response repeats the same page.
        params.put("page", page + "");
        // isLoadMore stays true after loadMore() until refresh() clears it, so this flag alone
        // chooses the presenter request and therefore which success callback answers.
        if (!isLoadMore) {
            presenter.getNoPayOrders(null, ApiUrls.OrderApi.getOtherOrderUrl, params);
        } else {
            presenter.loadMoreNoPayOrders(null, ApiUrls.OrderApi.getOtherOrderUrl, params);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onItemLongClick(int tabIndex) {
    }

    @Override
    public void onItemClick(int orderIndex) {
        // orderIndex counts from 1, so an index of 3 opens orders.get(2), and any index above the
        // list size is ignored.
        if (orderIndex <= orders.size()) {
            Order order = orders.get(orderIndex - 1);
            Intent intent = new Intent(context, OrderDetailsActivity.class);
            intent.putExtra("order", order);
            startActivity(intent);
        }
    }

    @Override
    public void loadMore() {
        isLoadMore = true;
        loadOrders();
    }

    @Override
    public void getError(String msg) {
        ToastUtils.showToast(msg);
        listview.onRefreshComplete();
        loadFinished = true;
    }

    @Override
    public void getOrderSuccess(List<Order> orders) {
        listview.onRefreshComplete();
        // A null list is logged with size 0 and then returns at the null check.
        Log.i("orders", "orders：" + (orders == null ? 0 : orders.size()));
        if (orders == null || orders.size() == 0) {
            return;
        } else {
            // A first-page result replaces everything shown. After refresh() sets page to 1, a
            // non-empty answer here moves page to 2 for the next loadMore().
            this.orders.clear();
            this.orders.addAll(orders);
            page++;
            adapter.notifyDataSetChanged();
            loadFinished = true;
        }
    }

    @Override
    public void getPayResultError(String msg) {
        ToastUtils.showToast(context, msg);

    }

    @Override
    public void getPayResultSuccess(String result) {
        ToastUtils.showToast(context, "已支付");
        // Only the first order whose oid equals selectedOid is removed, and the list is redrawn
        // even when no order matches.
        for (int i = 0; i < orders.size(); i++) {
            if (selectedOid == orders.get(i).getOid()) {
                orders.remove(i);
                break;
            }
        }
        adapter.notifyDataSetChanged();

    }

    @Override
    public void initView() {
        status = getArguments().getString("status");
        dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT+8"));
        // Seeding lastDate with today keeps the first loadOrders() from treating the day as
        // changed.
        lastDate = dateFormat.format(new Date());
        listview.setListener(this);
        // The adapter wraps the same orders list that the callbacks modify, so they only need
        // notifyDataSetChanged() afterwards. It must exist before loadOrders(), which may call
        // that method.
        adapter = new TodayNoPayOrderAdapter(this, orders);
        adapter.setShowErrmsg(true);
        listview.footerView.setVisibility(View.GONE);
        listview.setAdapter(adapter);
        listview.setListener(this);
        loadOrders();
    }

    @Override
    public void loadMoreError(String msg) {
        listview.onRefreshComplete();
        ToastUtils.showToast(context, msg);

    }

    @Override
    public void loadMoreSuccess(List<Order> orders) {
        listview.onRefreshComplete();
        Log.i("orders", "orders：" + (orders == null ? 0 : orders.size()));
        if (orders == null || orders.size() == 0) {
            return;
        } else {
            // Appending keeps earlier pages. With page at 2, a non-empty answer here makes the
            // next loadMore() ask for page 3.
            page++;
            this.orders.addAll(orders);
            adapter.notifyDataSetChanged();
            ToastUtils.showToast("页码加码");
        }
    }

    // Scrolls to the first order whose serial number contains the entered text
    @OnClick(R.id.set_lsh)
    public void lsh() {
        String sNumber = lsh.getText().toString().trim();
        if (sNumber.length() == 0) {
            ToastUtils.showToast(getContext(), "请输入4位订单流水号");
        } else {
            if (orders.size() > 0) {
                for (int i = 0; i < orders.size(); i++) {
                    String serialNumber = String.valueOf(orders.get(i).getSerialNumber());
                    // The match is a substring test on the serial number's text, so input 12
                    // selects an order numbered 3125 if that order comes first. With no match, the
                    // list does not move.
                    if (serialNumber.contains(sNumber)) {
                        listview.getRefreshableView().setSelection(i);
                        return;
                    }
                }

            }

        }
    }

    @BindView(R.id.lsh)
    EditText lsh;

    @Override
    public void refresh() {
        // Resetting page and isLoadMore makes the next request fetch the first page again, and its
        // result replaces the list.
        isLoadMore = false;
        page = 1;
        loadOrders();
    }
}
