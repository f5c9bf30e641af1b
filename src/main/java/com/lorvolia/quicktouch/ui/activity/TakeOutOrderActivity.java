/*
 * Shows today's take-out orders for a delivery rider and keeps them current. Loading starts in
 * initView; refresh passes the first order's pay time with type 1, and load-more passes the last
 * order's with type 2. Each refresh result adds the ids of orders not in status 100 to a pending
 * list, which is sent to the print-state endpoint in batches of up to ten. When nothing is
 * pending, pollRunnable is scheduled five seconds later. showStatusDialog, updateOrderStatus and
 * dialPhone are entry points for other classes, and the title bar's right button opens a logout
 * dialog.
 */
package com.lorvolia.quicktouch.ui.activity;

import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.lorvolia.quicktouch.MyApplication;
import com.lorvolia.quicktouch.R;
import com.lorvolia.quicktouch.bean.Order;
import com.lorvolia.quicktouch.bean.PrintState;
import com.lorvolia.quicktouch.constants.ApiUrls;
import com.lorvolia.quicktouch.http.HttpClientHolder;
import com.lorvolia.quicktouch.listener.RefreshListener;
import com.lorvolia.quicktouch.mvp.model.BaseModel;
import com.lorvolia.quicktouch.mvp.presenter.TodayOrderPresenter;
import com.lorvolia.quicktouch.mvp.view.TodayOrderView;
import com.lorvolia.quicktouch.ui.adapter.TakeOutOrderAdapter;
import com.lorvolia.quicktouch.util.DateUtils;
import com.lorvolia.quicktouch.util.ToastUtils;
import com.lorvolia.quicktouch.view.CustomInputDialog;
import com.lorvolia.quicktouch.view.MyRefreshListView;
import com.lorvolia.quicktouch.view.TitleBar;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

//外卖订单列表
public class TakeOutOrderActivity extends BaseActivity<TodayOrderView, TodayOrderPresenter> implements TodayOrderView, RefreshListener, TitleBar.TitleBarListener {

    @BindView(R.id.listview)
    MyRefreshListView listview;
    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.lsh)
    EditText lsh;

    TakeOutOrderAdapter adapter;
    /**
     * The newest orders sit at index 0: refresh results are prepended, load-more results are
     * appended, and the list is cleared when the calendar day changes.
     */
    List<Order> orders = new ArrayList<>();
    String today = "";
    String lastDate = "";
    String currentDate = "";
    /**
     * Set false when a refresh request starts, and true again once the next poll has been
     * scheduled after an empty pending list.
     */
    boolean refreshing = true;
    Handler handler = new Handler();
    SimpleDateFormat dateFormat;
    /**
     * Ids of orders whose status is not 100, without duplicates; queryPendingStatus sends them ten
     * at a time and rotates the list so later ids get their turn.
     */
    List<Integer> pendingOrderIds = new ArrayList<>();
    /**
     * Reused for every batch; it is reset to length zero before each batch is built.
     */
    StringBuffer idBuffer = new StringBuffer();
    /**
     * Status chosen in the status dialog; showStatusDialog seeds it with the order's own status.
     */
    int selectedStatus = 5;
    AlertDialog.Builder statusDialogBuilder = null;
    /**
     * The order matches the checked index in showStatusDialog: index 0 is the default, 1 is status
     * 15 and 2 is status 100.
     */
    private String[] statusNames = new String[]{"取货中", "配送中", "已送达"};
    /**
     * Separate model for the status-update and print-state requests, which do not go through the
     * presenter.
     */
    BaseModel model2;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_take_out_order;
    }

    /**
     * Sends the new status for one order; the callback is given the same oid and status.
     */
    final void updateOrderStatus(int oid, int status) {
        // params is shared by every request in this activity, so it is cleared first to drop keys
        // left over from the previous call.
        params.clear();
        params.put("key", MyApplication.key);
        params.put("oid", oid + "");
        params.put("status", status + "");
        model2.request(this, ApiUrls.OrderApi.updateOutOrderStatusUrl, params, new TakeOutOrderStatusCallback(this, oid, status));
    }

    @Override
    protected void initView() {
        titlebar.setTitle("外卖订单");
        titlebar.setRightTv("切换账号");
        titlebar.setTopBarClickListener(this);
        titlebar.setBackVisible(false);
        // Only pulling from the end is enabled at first; loadMoreSuccess later disables pulling
        // once a short page shows there is nothing more to load.
        listview.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        adapter = new TakeOutOrderAdapter(this, orders);
        listview.setAdapter(adapter);
        listview.setListener(this);
        dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        model2 = new BaseModel();

        // lastDate starts as today, here. loadOrders clears the list once when the date changes
        // and then moves lastDate to the new date.
        today = dateFormat.format(new Date());
        lastDate = today;
        // The first load sends an empty date with type 1, so refreshSuccess and the polling chain
        // start from here.
        loadOrders("", 1);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected TodayOrderPresenter createPresenter() {
        return new TodayOrderPresenter();
    }

    @Override
    public void refresh() {
        // Keyed by the pay time of the first, newest order; with an empty list an empty date is
        // sent instead.
        loadOrdersAt(0, 1);
    }

    @Override
    public void refreshSuccess(List<Order> newOrders) {
        // Walking from the end puts the result's last ids into pendingOrderIds first; the display
        // order is not affected because addAll below keeps the result's order.
        for (int i = newOrders.size() - 1; i >= 0; i--) {
            // Orders in status 100 are left out of polling, and an id that is already pending is
            // not added twice.
            if (newOrders.get(i).getOrder_status() != 100 &&
                    !pendingOrderIds.contains(newOrders.get(i).getOid())) {
                pendingOrderIds.add(newOrders.get(i).getOid());
            }

            String serialNo = String.valueOf(newOrders.get(i).getSerialNumber());
            if (!TextUtils.isEmpty(serialNo)) {
                // Keeps the last four characters as the short serial that is shown and searched;
                // for example, serial 1234567 gives "4567".
                serialNo = serialNo.substring(serialNo.length() - 4);
                newOrders.get(i).setLsh(serialNo);
            }
        }

        // Prepends the batch so it sits above the existing rows, which keeps index 0 as the newest
        // order for the next refresh.
        orders.addAll(0, newOrders);

        listview.footerView.setVisibility(View.GONE);
        adapter.notifyDataSetChanged();

        // Every refresh success ends with a print-state query, which continues the polling cycle.
        queryPendingStatus();
    }

    //从接口获取订单打印状态
    private void queryPendingStatus() {
        if (pendingOrderIds.size() > 0) {
            idBuffer.setLength(0);
            // The batch is capped at ten; with 12 pending ids, ids 0 to 9 are sent.
            int c = pendingOrderIds.size() < 10 ? pendingOrderIds.size() : 10;
            for (int i = 0; i < c; i++) {
                idBuffer.append(pendingOrderIds.get(i) + ",");
            }
            // The ids sent move to the back, so the next poll takes the ones after them.
            Collections.rotate(pendingOrderIds, -c);
            // The substring drops the trailing comma, so ids 3, 8 and 9 go out as "3,8,9".
            printOrder(idBuffer.substring(0, idBuffer.lastIndexOf(",")));
        } else {
            // With nothing to query, polling starts again through pollRunnable after 5000 ms.
            refreshing = true;
            handler.postDelayed(pollRunnable, 1000 * 5);
        }
    }

    @Override
    public void refreshError(String error) {
        listview.onRefreshComplete();
        // An error still leads to a print-state query, so polling does not stop after a failed
        // refresh.
        queryPendingStatus();
    }

    @Override
    public void loadMore() {
        // Keyed by the pay time of the last, oldest loaded order; loadOrdersAt only reads this
        // index when the list is non-empty.
        loadOrdersAt(orders.size() - 1, 2);
    }

    @Override
    public void loadMoreSuccess(List<Order> newOrders) {
        for (int i = newOrders.size() - 1; i >= 0; i--) {
            if (newOrders.get(i).getOrder_status() != 100 &&
                    !pendingOrderIds.contains(newOrders.get(i).getOid())) {
                pendingOrderIds.add(newOrders.get(i).getOid());
            }

            String serialNo = String.valueOf(newOrders.get(i).getSerialNumber());
            if (!TextUtils.isEmpty(serialNo)) {
                serialNo = serialNo.substring(serialNo.length() - 4);
                newOrders.get(i).setLsh(serialNo);
            }
        }

        // Appended after the existing rows, because load-more results are older.
        orders.addAll(newOrders);
        listview.footerView.setVisibility(View.GONE);
        adapter.notifyDataSetChanged();
        // A page of fewer than ten counts as the last one, so the footer is shown and pulling is
        // disabled; a full page turns pulling from the end back on.
        if (newOrders.size() < 10) {
            listview.footerView.setVisibility(View.VISIBLE);
            listview.setMode(PullToRefreshBase.Mode.DISABLED);
        } else {
            listview.footerView.setVisibility(View.GONE);
            listview.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        }
    }

    @Override
    public void loadMoreError(String error) {
        ToastUtils.showToast(this, error);
        listview.onRefreshComplete();
        // An error containing the no-data text is handled like the last page; other errors only
        // show a toast and leave pulling enabled.
        if (error.contains("暂无")) {
            listview.footerView.setVisibility(View.VISIBLE);
            listview.setMode(PullToRefreshBase.Mode.DISABLED);
        }
    }

    @OnClick(R.id.lsh_img)
    public void lsh() {
        String sl = lsh.getText().toString().trim();
        // Empty input only shows a hint; any other text is matched as a substring of each order's
        // short serial.
        if (sl.length() == 0) {
            ToastUtils.showToast(this, "请输入4位订单流水号");
        } else {
            if (orders.size() > 0) {
                for (int i = 0; i < orders.size(); i++) {
                    // Scrolls to the first row whose short serial contains the text and stops
                    // there; with no match the list does not move.
                    if (orders.get(i).getLsh().contains(sl)) {
                        listview.getRefreshableView().setSelection(i);
                        break;
                    }
                }
            }
        }
    }


    @OnClick(R.id.top)
    public void top() {
        if (orders.size() > 0) {
            listview.getRefreshableView().setSelection(0);
        }
    }

    private void loadOrders(String orderDate, int type) {
        // The formatted day is compared with lastDate, so the first request on a new day clears
        // the previous day's orders before loading.
        currentDate = dateFormat.format(new Date());
        if (!lastDate.equals(currentDate)) {
            orders.clear();
            lastDate = currentDate;
        }

        params.clear();
        params.put("key", MyApplication.key);
        params.put("orderDate", orderDate);
        params.put("type", type + "");
        // Type 1 is a refresh and marks refreshing false until the next poll is scheduled; any
        // other type is sent as load-more.
        if (type == 1) {
            refreshing = false;
            presenter.refreshOrders(this, ApiUrls.OrderApi.getTodayOutOrderUrl, params);
        } else {
            presenter.loadMoreOrders(this, ApiUrls.OrderApi.getTodayOutOrderUrl, params);
        }
    }

    final void loadOrdersAt(int position, int type) {
        if (orders.size() > 0) {
            // An order without a pay time cannot key the request, so only a toast is shown and
            // nothing is loaded.
            if (!TextUtils.isEmpty(orders.get(position).getPayTime())) {
                // Pay time arrives as "/Date(<millis>)/"; stripping the wrapper leaves the
                // millisecond count, for example 1500000000000, which is reformatted with
                // milliseconds for orderDate.
                String payTime = orders.get(position).getPayTime().replace("/Date(", "");
                payTime = payTime.replace(")/", "");
                payTime = DateUtils.formatTimestamp(Long.parseLong(payTime), "yyyy-MM-dd HH:mm:ss.SSS");
                loadOrders(payTime, type);
            } else {
                ToastUtils.showToast(this, "请求时间无效");
            }
        } else {
            loadOrders("", type);
        }

    }

    /**
     * These view callbacks are empty here; print state and status updates go through the model2
     * callbacks instead.
     */
    @Override
    public void getPrintStateSuccess(List<PrintState> states) {
    }

    @Override
    public void getPrintStateError() {
    }

    @Override
    public void updateStatusSuccess(int oid, int state) {
    }

    @Override
    public void updateStatusError(String error) {
    }

    @Override
    public void updatePrintSuccess(String s) {
    }

    @Override
    public void updatePrintError(String s) {
    }

    /**
     * Asks for the print state of a comma-separated id list through model2, and
     * OrderStatusCallback receives the reply.
     */
    public void printOrder(String ids) {
        params.clear();
        params.put("key", MyApplication.key);
        params.put("orderid", ids);
        model2.requestNoLoadView(this, ApiUrls.PrinterApi.getOrderStateUrl, params, new OrderStatusCallback(this));
    }

    /**
     * Posted by queryPendingStatus through handler and removed in onDestroy.
     */
    Runnable pollRunnable = new TakeOutOrderRefreshRunnable(this);
    private long lastBackPressTime;

    @Override
    protected void onDestroy() {
        // Removing the callback first stops a queued poll from running after the activity is gone;
        // cancelAll then cancels every call on the shared client, not only this screen's.
        handler.removeCallbacks(pollRunnable);
        super.onDestroy();
        HttpClientHolder.getInstance().client.dispatcher().cancelAll();
    }

    @Override
    public void onBackClick() {
        //do nothing
    }

    @Override
    public void onItemClick(int position) {
    }

    @Override
    public void onItemLongClick(int position) {
    }

    @Override
    public void onBackPressed() {
        handleBackPress();
    }

    public void handleBackPress() {
        // Two presses within 1400 ms exit the app. The first press shows a hint and records the
        // time; the second kills this package's background processes and finishes.
        if (System.currentTimeMillis() - lastBackPressTime > 1400) {
            ToastUtils.showToast(this, "再点击一次退出");
            lastBackPressTime = System.currentTimeMillis();
        } else {
            ActivityManager activityMgr =
                    (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
            activityMgr.killBackgroundProcesses(getPackageName());
            this.finish();
        }
    }

    @Override
    public void onRightClick() {
        showLogoutDialog();
    }

    CustomInputDialog logoutDialog = null;

    public void showLogoutDialog() {
        // A new dialog is built on every click; TakeOutOrderLogoutListener handles the answer.
        logoutDialog = new CustomInputDialog(this, new TakeOutOrderLogoutListener(this));
        logoutDialog.hideAllViews();
        logoutDialog.showWithValues("退出登录", "确定退出该账户", "", "", false);
    }

    public void showStatusDialog(String lsh, final int index, int os) {
        selectedStatus = os;
        // Maps the order's status to the preselected choice: 15 selects the second item, 100 the
        // third, and anything else, such as 5, the first.
        int checkedIndex = 0;
        if (selectedStatus == 15) {
            checkedIndex = 1;
        }
        if (selectedStatus == 100) {
            checkedIndex = 2;
        }
        statusDialogBuilder = new AlertDialog.Builder(this);
        statusDialogBuilder.setTitle("流水号：" + lsh);
        statusDialogBuilder.setSingleChoiceItems(statusNames, checkedIndex, new TakeOutOrderPeriodClickListener(this));
        // The confirm listener is given the row index of the order being changed.
        statusDialogBuilder.setPositiveButton("确认", new TakeOutOrderPeriodConfirmListener(this, index));
        statusDialogBuilder.show();
    }


    public void dialPhone(String phone) {
        // ACTION_DIAL opens the dialer with the number filled in; the user still places the call.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phone);
        intent.setData(data);
        startActivity(intent);
    }
}
