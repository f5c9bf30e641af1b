/*
 * Abstract list of delivery orders for one role and status, shown in a refreshable RecyclerView;
 * subclasses supply the role type and starting status, and the layout is shared. Each server
 * action builds its request through the inherited model and params and hands this fragment to a
 * callback object from this package, so results come back through those objects. The position
 * field records the row a print or self-send request was started for, and dialogs opened from rows
 * are kept in fields. A mode bar, shown only for role type 3, switches who may take orders between
 * the exclusive and area worker modes.
 */
package com.lorvolia.quicktouch.ui.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.lorvolia.quicktouch.MyApplication;
import com.lorvolia.quicktouch.R;
import com.lorvolia.quicktouch.bean.Order;
import com.lorvolia.quicktouch.bean.PageResponse;
import com.lorvolia.quicktouch.constants.ApiUrls;
import com.lorvolia.quicktouch.constants.OrderStatus;
import com.lorvolia.quicktouch.listener.RefreshListener;
import com.lorvolia.quicktouch.mvp.presenter.BasePresenter;
import com.lorvolia.quicktouch.ui.adapter.DeliveryOrderAdapter;
import com.lorvolia.quicktouch.util.ToastUtils;
import com.lorvolia.quicktouch.view.CustomEmptyView;
import com.lorvolia.quicktouch.view.CustomInputDialog;
import com.lorvolia.quicktouch.view.EmptyRecyclerView;
import com.lorvolia.quicktouch.view.SpacingItemDecoration;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.lorvolia.quicktouch.util.DensityUtils;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseLtOrderFragment extends BaseFragment implements RefreshListener {

    @BindView(R.id.mode)
    TextView mode;
    @BindView(R.id.change_mode)
    TextView changeMode;
    @BindView(R.id.lt_ll)
    LinearLayout ltLl;
    @BindView(R.id.recyclerView)
    EmptyRecyclerView recyclerView;
    @BindView(R.id.smart)
    SmartRefreshLayout smart;

    /**
     * Order status filter sent with every list request; initView sets it to getDefaultStatus.
     */
    public int status = 0;
    /**
     * Page number sent with the list request; refresh resets it to 1, and nothing in this class
     * advances it.
     */
    public int page = 1;
    /**
     * Backing list given to the adapter in initView, so the adapter shows whatever this list holds
     * once it is notified.
     */
    public List<Order> orders = new ArrayList<>();
    public DeliveryOrderAdapter adapter;
    public View emptyView;
    PageResponse<Order> pageResponse;
    /**
     * The tab badge count: the server's total order count, lowered by one for each order removed.
     */
    int modeIndex = 0;
    /**
     * Replaced by each call to showOrderDetail.
     */
    Dialog detailDialog;
    /**
     * Shared by the self-send and mode-switch prompts; each new prompt replaces it.
     */
    CustomInputDialog inputDialog = null;

    @Override
    public int getLayoutId() {
        return R.layout.fg_lt_order_group;
    }

    List<Integer> selectedIds = new ArrayList<>();
    /**
     * Row index of the order most recently passed to printOrder or sendOrder.
     */
    int position = 0;
    /**
     * Only the value 3 is checked here; it makes the mode bar visible.
     */
    protected abstract int getRoleType();

    protected abstract int getDefaultStatus();

    void switchSendMode() {
        // Sends the opposite of the current flag without changing the local user flag; when
        // bindWorkerSend is true, the body carries false.
        boolean bindWorkerSend = !MyApplication.user.isBindWorkerSend();
        // The JSON is built by concatenation: EnterpriseId is quoted as a string and
        // bindWorkerSend is written as a bare boolean.
        String json = "{\"EnterpriseId\":\"" + MyApplication.user.getEnterId() + "\",\"bindWorkerSend\":" + bindWorkerSend + "}";
        model.requestPostJson(context, ApiUrls.EnterpriseApi.updateBindWorkerSendUrl, json, new BaseLtOrderSendModeCallback(this));
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Runs once from BaseFragment's lazy load, after initData, which is empty here; it wires up
     * the list and then fetches the first page.
     */
    @Override
    public void initView() {
        emptyView = new CustomEmptyView(context);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);

        adapter = new DeliveryOrderAdapter(R.layout.delivery_order_item_new, orders, context);
        recyclerView.setLayoutManager(manager);
        // 设置适配器
        recyclerView.setAdapter(adapter);
        // Item spacing uses 5dp converted to pixels for the current screen.
        recyclerView.addItemDecoration(new SpacingItemDecoration(0, DensityUtils.dp2px(getActivity(), 5.0F)));
        smart.setOnRefreshListener(new BaseLtOrderRefreshListener(this));
        smart.setOnLoadMoreListener(new BaseLtOrderLoadMoreListener(this));
        adapter.setOnItemChildClickListener(new BaseLtOrderChildClickListener(this));
        if (getRoleType() == 3) {
            ltLl.setVisibility(View.VISIBLE);
        } else {
            ltLl.setVisibility(View.GONE);
        }
        // The mode label follows the user's bindWorkerSend flag at the time the view is built.
        if (MyApplication.user.isBindWorkerSend()) {
            mode.setText("专属老铁");
        } else {
            mode.setText("片区老铁");
        }
        // Status must be set before loadOrders, which copies it into the request.
        status = getDefaultStatus();
        loadOrders();
    }


    public void printOrder(int position) {
        // Printing goes ahead if either local or cloud printing is on.
        if (!(MyApplication.localPrintOpen || MyApplication.cloudPrintOpen)) {
            ToastUtils.showToast(getContext(), "当前设备未开启打印");
            return;
        }
        // The row is stored before the request starts; orders.get needs a valid index.
        this.position = position;
        requestOrderDetail(orders.get(position).getOid());
    }

    public void showSelfSendConfirm(int position) {
        // The row index goes to the confirm listener, not to the shared position field.
        inputDialog = new CustomInputDialog(context, new BaseLtOrderItemConfirmListener(this, position));
        inputDialog.hideAllViews();
        inputDialog.showWithValues("提示", "确定自送此订单，提交后老铁无法接送此单？", "", "", false);
    }

    public void sendOrder(int position) {
        Order order = orders.get(position);
        // An order without a positive oid is refused before anything is changed.
        if (order.getOid() <= 0) {
            ToastUtils.showToast("订单无效");
            return;
        }
        this.position = position;
        // The Order in the list is modified in place (worker -1, accepted status) before posting,
        // whatever the server then answers.
        order.setWorkerId(-1);
        order.setOrder_status(OrderStatus.acceptedStatus);
        String json = JSON.toJSONString(order);
        model.requestPostJson(context, ApiUrls.OrderApi.selfSendOrderUrl, json, new BaseLtOrderRemoveCallback(this));
    }


    public void requestOrderDetail(int oid) {
        // params is shared with loadOrders, so it is emptied first to avoid sending leftover keys
        // such as page or status.
        params.clear();
        params.put("Oid", oid + "");
        params.put("Entid", MyApplication.user.getEnterId());
        // The oid is also handed to the callback, since params can be refilled by another request
        // before the reply arrives.
        model.request(context, ApiUrls.PrinterApi.isPrintUrl, params, new BaseLtOrderReprintCallback(this, oid));


    }


    /**
     * 请求订单
     */
    public void loadOrders() {


        // Cleared first because requestOrderDetail fills the same map with different keys.
        params.clear();
        // isDetail, the current page and the status together select which page of today's orders
        // is returned.
        params.put("isDetail", "true");
        params.put("page", "" + page);
        params.put("entid", MyApplication.user.getEnterId());
        params.put("status", status + "");
        model.requestGetNew(null, ApiUrls.OrderApi.getTodayOrdersByBossUrl, params, new BaseLtOrderPageCallback(this));
    }

    /**
     * Wired to the change_mode view by BaseLtOrderFragment_ViewBinding; the prompt text depends on
     * the current mode, and confirming goes through BaseLtOrderDialogCallback.
     */
    @OnClick(R.id.change_mode)
    public void ltSendMode() {
        String message = MyApplication.user.isBindWorkerSend()
                ? "是否将接单老铁由【专属老铁】切换为【片区老铁】？切换成功后，片区内所有的老铁均可接单，是否提交？"
                : "是否将接单老铁由【片区老铁】切换【专属老铁】？切换成功后，只有绑定的片区专属老铁可接单，是否提交？";
        inputDialog = new CustomInputDialog(context, new BaseLtOrderDialogCallback(this));
        inputDialog.hideAllViews();
        inputDialog.showWithValues("提示", message, "", "", false);
    }

    @Override
    public void refresh() {
        // Pull-to-refresh restarts from page 1 and clears the load-more flag.
        page = 1;
        refreshing = false;
        loadOrders();
    }

    public void dialPhone(String no){
        // ACTION_DIAL only opens the dialer with the number filled in, so no call permission is
        // needed.
        Intent dialIntent = new Intent(Intent.ACTION_DIAL);
        dialIntent.setData(Uri.parse("tel:" + no));
        startActivity(dialIntent);
    }

    /**
     * True when the last list request came from loadMore, false after refresh.
     */
    boolean refreshing = false;


    @Override
    public void loadMore() {
        // Reuses the current page value; this method does not advance page.
        refreshing = true;
        loadOrders();
    }

    /**
     * Item clicks and long clicks from RefreshListener do nothing; row actions arrive through the
     * adapter's child-click listener instead.
     */
    @Override
    public void onItemClick(int position) {
    }

    @Override
    public void onItemLongClick(int position) {
    }

    /**
     * Builds a dialog to change one order's commission. The reward and showPrice views both start
     * at the current commission. The minus and plus buttons get the price views and the order, and
     * confirm gets the row position.
     */
    public void showOrderDetail(int position) {
        Order order = orders.get(position);
        detailDialog = new Dialog(context);
        detailDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View root = LayoutInflater.from(context).inflate(R.layout.jiesuan_xiaoplus_myscaner, null);
        TextView closeText = root.findViewById(R.id.jiesuan_xiaoplus_img_close);
        TextView confirmText = root.findViewById(R.id.bohui_confirm);
        TextView price = root.findViewById(R.id.jiesuan_xiaoplus_price);
        ImageView reduce = root.findViewById(R.id.jiesuan_xiaoplus_reduce);
        ImageView add = root.findViewById(R.id.jiesuan_xiaoplus_add);
        TextView serial_number = root.findViewById(R.id.serial_number);
        TextView reward = root.findViewById(R.id.jiesuan_xiaoplus_zengsong);
        TextView showPrice = root.findViewById(R.id.show_price);
        serial_number.setText(order.getLsh());
        reward.setText(order.getCommission());
        showPrice.setText(order.getCommission());
        closeText.setOnClickListener(new BaseLtOrderDialogDismissListener(this));
        reduce.setOnClickListener(new BaseLtOrderPriceMinusListener(this,price, order, showPrice));
        add.setOnClickListener(new BaseLtOrderPriceAddListener(this,price, order, showPrice));
        confirmText.setOnClickListener(new BaseLtOrderPriceConfirmListener(this,showPrice, position, order));
        detailDialog.setContentView(root);
        detailDialog.show();
        WindowManager.LayoutParams layoutParams = detailDialog.getWindow().getAttributes();
        // Width is 90 percent of the screen, multiplied before dividing: 1080 px gives 972 and
        // 1085 gives 976; it is applied after show().
        layoutParams.width = MyApplication.screenWidth * 9 / 10;
        detailDialog.getWindow().setAttributes(layoutParams);

    }


    void updateCommission(int oid, String commission) {
        // Only oid and commission are set on the fresh Order that is serialised.
        Order order = new Order();
        order.setOid(oid);
        order.setCommission(commission);
        String json = JSON.toJSONString(order);
        // The new commission is also passed to the callback.
        model.requestPostJson(context, ApiUrls.OrderApi.updateOrderComUrl, json, new BaseLtOrderCommissionCallback(this, commission));
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter, so BaseFragment skips attachView and detachView for these fragments.
        return null;
    }

    @Override
    public void initData() {
    }
}
