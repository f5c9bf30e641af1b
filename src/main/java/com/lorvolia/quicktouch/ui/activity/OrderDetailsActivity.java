/*
 * Shows the details of one order. initView takes the Order passed in the launching Intent, binds
 * it to the views at once, then asks OrderDetailsPresenter for fresh details by oid. Pulling the
 * scroll view repeats that request. getDetailSuccess replaces the stored order and binds it again,
 * while getDetailsError only ends the refresh and shows a toast. The order field is shared by the
 * phone click handlers, bindOrder and the presenter callbacks. When a reloaded order's status or
 * pay state differs from the held one, the new order goes back to the caller as RESULT_OK.
 */
package com.lorvolia.quicktouch.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.allen.library.SuperTextView;
import com.lorvolia.quicktouch.MoneyFormatter;
import com.lorvolia.quicktouch.R;
import com.lorvolia.quicktouch.bean.Order;
import com.lorvolia.quicktouch.constants.ApiUrls;
import com.lorvolia.quicktouch.constants.OrderStatus;
import com.lorvolia.quicktouch.listener.RefreshListener;
import com.lorvolia.quicktouch.mvp.presenter.OrderDetailsPresenter;
import com.lorvolia.quicktouch.mvp.view.OrderDetailsView;
import com.lorvolia.quicktouch.ui.adapter.DetailsFoodAdapter;
import com.lorvolia.quicktouch.util.ToastUtils;
import com.lorvolia.quicktouch.view.MyRefreshSCrollView;
import com.lorvolia.quicktouch.view.NoScrollListView;
import com.lorvolia.quicktouch.view.TitleBar;

/**
 * 订单详情页
 */
public class OrderDetailsActivity extends BaseActivity<OrderDetailsView, OrderDetailsPresenter> implements TitleBar.TitleBarListener,
        OrderDetailsView, RefreshListener {
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.status)
    TextView status;
    @BindView(R.id.lsh)
    SuperTextView lsh;
    @BindView(R.id.total)
    SuperTextView total;

    @BindView(R.id.remarks)
    SuperTextView remarks;

    @BindView(R.id.pay_time)
    SuperTextView payTime;

    @BindView(R.id.info_ll)
    LinearLayout infoLl;

    @BindView(R.id.user_name)
    SuperTextView userName;
    @BindView(R.id.user_phone)
    SuperTextView userPhone;
    @BindView(R.id.user_address)
    SuperTextView userAddress;

    @BindView(R.id.commission)
    SuperTextView commission;

    @BindView(R.id.user_ll)
    LinearLayout userLl;

    @BindView(R.id.lt_name)
    SuperTextView ltName;
    @BindView(R.id.lt_phone)
    SuperTextView ltPhone;

    @BindView(R.id.lt_ll)
    LinearLayout ltLl;

    @BindView(R.id.listview)
    NoScrollListView listview;

    @BindView(R.id.food_ll)
    LinearLayout foodLl;

    @BindView(R.id.refound_money)
    SuperTextView refoundMoney;

    @BindView(R.id.refound_reason)
    SuperTextView refoundReason;

    @BindView(R.id.refound_ll)
    LinearLayout refoundLl;

    @BindView(R.id.refound_code)
    SuperTextView refoundCode;

    /**
     * Pull-to-refresh container whose listener is this activity; onRefreshComplete is called after
     * every detail reply, whether it succeeds or fails.
     */
    @BindView(R.id.sv)
    MyRefreshSCrollView sv;

    /**
     * The order now displayed; it is set from the Intent extra "order" in initView and replaced on
     * every successful reload.
     */
    private Order order;

    /**
     * Built once from the first order's details; getDetailSuccess does not hand it the reloaded
     * order's details.
     */
    private DetailsFoodAdapter foodAdapter;

    @BindView(R.id.receive_time)
    SuperTextView receiveTime;

    @BindView(R.id.get_food_time)
    SuperTextView getFoodTime;
    @BindView(R.id.arrive_time)
    SuperTextView arriveTime;
    @BindView(R.id.time_ll)
    LinearLayout timeLl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated view fields and the two phone click handlers to this activity.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.lt_phone})
    public void callLtPhone() {
        // Dials the number from getWorkerPhone of the order currently held.
        dialPhone(order.getWorkerPhone());
    }

    @OnClick({R.id.user_phone})
    public void callUserPhone() {
        dialPhone(order.getTelephone());
    }

    /**
     * Opens the dialer with a tel: URI already filled in; ACTION_DIAL lets the user place the
     * call, so no call permission is needed.
     */
    private void dialPhone(String phone) {
        Intent dialIntent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phone);
        dialIntent.setData(data);
        startActivity(dialIntent);
    }

    @Override
    protected void initView() {
        titleBar.setTopBarClickListener(this);
        titleBar.setTitle("订单详情");
        // The caller must put a Serializable Order under the key "order"; without it the page
        // shows a toast and closes before any view is wired to an order.
        order = (Order) getIntent().getSerializableExtra("order");

        if (order == null) {
            ToastUtils.showToast("订单无效");
            finish();
            return;
        }
        sv.setListener(this);
        foodAdapter = new DetailsFoodAdapter(order.getDetails());

        listview.setAdapter(foodAdapter);
        // The passed-in order is bound first so the page shows data at once, then the server copy
        // is requested.
        bindOrder();
        loadDetails();
    }

    private void loadDetails() {
        // params is a map inherited from the base class; it is cleared so keys from an earlier
        // request do not carry into this one.
        params.clear();
        params.put("oid", String.valueOf(order.getOid()));
        // Results come back through getDetailSuccess or getDetailsError.
        presenter.getDetails(null, ApiUrls.OrderApi.getOrderDetailsUrl, params);
    }

    private void bindOrder() {
        // The last four characters of the serial number are stored as lsh; for example, serial
        // 20481234 gives 1234.
        String sn = String.valueOf(order.getSerialNumber());
        if (!TextUtils.isEmpty(sn)) {
            order.setLsh(sn.substring(sn.length() - 4));
        }
        lsh.b(order.getLsh());
        total.b(order.getPayTotal() + "");
        // Pay time is cut to its first 19 characters and T is replaced by a space, so a form like
        // yyyy-MM-ddTHH:mm:ss.SSS becomes yyyy-MM-dd HH:mm:ss; the result is written back into the
        // order.
        String payTime = order.getPayTime();
        if (!TextUtils.isEmpty(payTime) && payTime.length() > 10) {
            order.setPayTime(payTime.substring(0, 19).replace("T", " "));
        }
        this.payTime.b(order.getPayTime());
        commission.b(MoneyFormatter.format(order.getCommission()));
        status.setText(OrderStatus.describeOrderStatus(order));
        refoundMoney.b(order.getTradeType());
        refoundReason.b(order.getTradingCode());
        userAddress.b(order.getAddress());
        userName.b(order.getName() + order.getSex());
        ltName.b(order.getWorkerName());
        ltPhone.b(order.getWorkerPhone());
        userPhone.b(order.getTelephone());
        remarks.b(order.getDeliveryNo());

        // A null or empty bank type shows a dash instead.
        if (!TextUtils.isEmpty(order.getBankType())) {
            refoundCode.b(order.getBankType());
        } else {
            refoundCode.b("-");
        }

        // The three milestone times use the same 19-character trim as pay time, or a dash when the
        // value is absent.
        if (!TextUtils.isEmpty(order.getReceiveTime())) {
            receiveTime.b(order.getReceiveTime().substring(0, 19).replace("T", " "));
        } else {
            receiveTime.b("-");
        }

        if (!TextUtils.isEmpty(order.getGetFoodTime())) {
            getFoodTime.b(order.getGetFoodTime().substring(0, 19).replace("T", " "));
        } else {
            getFoodTime.b("-");
        }
        if (!TextUtils.isEmpty(order.getSendTime())) {
            arriveTime.b(order.getSendTime().substring(0, 19).replace("T", " "));
        } else {
            arriveTime.b("-");
        }

        // Pay state 2 or 3 takes its own layout: red status, refund section shown, worker and time
        // sections hidden, and the order_status switch below is skipped.
        int payState = order.getPayState();
        if (payState == 2 || payState == 3) {
            ltLl.setVisibility(View.GONE);
            status.setTextColor(Color.RED);
            refoundLl.setVisibility(View.VISIBLE);
            timeLl.setVisibility(View.GONE);
            return;
        }
        // Every other pay state starts with blue status and the worker, time and refund sections
        // hidden, so an order_status not listed in the switch keeps them all hidden.
        status.setTextColor(Color.BLUE);
        ltLl.setVisibility(View.GONE);
        timeLl.setVisibility(View.GONE);
        refoundLl.setVisibility(View.GONE);
        switch (order.getOrder_status()) {
            // Status 20, 30 or 100 shows the worker contact and time sections.
            case 20:
            case 30:
            case 100:
                ltLl.setVisibility(View.VISIBLE);
                timeLl.setVisibility(View.VISIBLE);
                refoundLl.setVisibility(View.GONE);
                break;
            case 10:
            case 60:
                ltLl.setVisibility(View.GONE);
                timeLl.setVisibility(View.GONE);
                refoundLl.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onBackClick() {
        finish();
    }

    @Override
    public void onRightClick() {

    }

    @Override
    protected OrderDetailsPresenter createPresenter() {
        return new OrderDetailsPresenter();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_details;
    }

    @Override
    public void getDetailSuccess(Order order) {
        sv.onRefreshComplete();
        // The old order is compared with the new one before it is replaced, so the caller learns
        // of a status or pay-state change; when nothing changed, no result is set here.
        if (this.order.getOrder_status() != order.getOrder_status() || this.order.getPayState() != order.getPayState()) {
            Intent data = new Intent();
            data.putExtra("order", order);
            setResult(Activity.RESULT_OK, data);
        }
        this.order = order;
        bindOrder();
    }

    @Override
    public void getDetailsError(String message) {
        // The refresh is ended on failure as well, so the scroll view leaves its refreshing state
        // in both cases.
        sv.onRefreshComplete();
        ToastUtils.showToast(message);
    }

    @Override
    public void refresh() {
        // A pull on the scroll view asks again for the details of the same oid.
        loadDetails();
    }

    @Override
    public void loadMore() {

    }

    @Override
    public void onItemClick(int newState) {

    }

    @Override
    public void onItemLongClick(int position) {

    }
}
