/*
 * Shows the current day's desk orders, with GMT+8 deciding where the day starts. A refresh fetches
 * newer orders and a load-more fetches older ones, both through TodayOrderPresenter, and the
 * results come back to the view callbacks below. Each response is stripped of oids already seen,
 * each serial number is cut to its last four characters and each pay time to its time of day.
 * Unprinted oids are queued for print-state polling. Polling checks up to 10 ids per request and
 * reposts pollRunnable through the handler every 5 seconds; onDestroy clears those posts and
 * releases the sound player.
 */
package com.lorvolia.quicktouch.ui.fragment;

import android.app.AlertDialog;
import android.media.MediaPlayer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.OnClick;

import com.lorvolia.quicktouch.MoneyFormatter;
import com.lorvolia.quicktouch.MyApplication;
import com.lorvolia.quicktouch.R;
import com.lorvolia.quicktouch.bean.Order;
import com.lorvolia.quicktouch.bean.PrintState;
import com.lorvolia.quicktouch.constants.ApiUrls;
import com.lorvolia.quicktouch.greendao.OrderDbManager;
import com.lorvolia.quicktouch.listener.RefreshListener;
import com.lorvolia.quicktouch.mvp.presenter.TodayOrderPresenter;
import com.lorvolia.quicktouch.mvp.view.TodayOrderView;
import com.lorvolia.quicktouch.printing.PrintUtils;
import com.lorvolia.quicktouch.ui.adapter.OrderTicketAdapter;
import com.lorvolia.quicktouch.util.ToastUtils;
import com.lorvolia.quicktouch.util.UserPrefs;
import com.lorvolia.quicktouch.view.ActionDialog;
import com.lorvolia.quicktouch.view.CustomEmptyView;
import com.lorvolia.quicktouch.view.CustomInputDialog;
import com.lorvolia.quicktouch.view.EmptyRecyclerView;
import com.lorvolia.quicktouch.view.SpacingItemDecoration;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.lorvolia.quicktouch.util.DensityUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class DeskOrderFragment extends BaseFragment<TodayOrderView, TodayOrderPresenter> implements TodayOrderView, RefreshListener, Comparator {


    @BindView(R.id.lsh)
    EditText lsh;
    @BindView(R.id.search)
    TextView search;

    @BindView(R.id.clear)
    TextView clear;

    @BindView(R.id.top)
    TextView top;

    @BindView(R.id.recyclerView)
    EmptyRecyclerView recyclerView;

    @BindView(R.id.smart)
    SmartRefreshLayout smart;

    public OrderTicketAdapter orderAdapter;
    /**
     * Backs the adapter: refresh results are inserted at the front and load-more results are
     * appended, so index 0 holds the newest order and the last index the oldest.
     */
    List<Order> orders = new ArrayList<>();

    /**
     * Oids still waiting for a printed state; each poll takes the first 10 and rotates them to the
     * back.
     */
    List<Integer> unprintedOrderIds = new ArrayList<>();

    /**
     * Every oid shown today, used to drop duplicates that the server returns in later pages;
     * cleared together with orders when the day changes.
     */
    List<Integer> loadedIds = new ArrayList<>();

    String loadType = "refresh";
    String orderDate = "";

    SimpleDateFormat dateFormat;
    String todayDate;

    boolean pollPending = false;
    boolean busy = false;

    public View emptyView;
    /**
     * GMT+8 date that the current lists belong to; compared with the current date on each load.
     */
    String loadedDate = "";
    String currentDate = "";

    boolean printing = false;
    boolean firstLoad = true;
    boolean autoRefresh = false;
    boolean hasMore = false;
    boolean loadingMore = false;
    boolean bdPrintFlag = false;
    CustomInputDialog inputDialog = null;

    /**
     * Oid of the order being reprinted; set by printOrder and read back in updatePrintSuccess, so
     * only the latest reprint request is tracked.
     */
    int currentOid = 0;

    private ActionDialog loadingDialog;

    @BindArray(R.array.delivery_modes)
    String[] modes;
    @BindArray(R.array.print_modes)
    String[] printModes;
    @BindArray(R.array.print_modes)
    String[] printMode;

    private int printModeSetting;

    public static DeskOrderFragment newInstance() {
        DeskOrderFragment fragment = new DeskOrderFragment();

        return fragment;
    }

    private MediaPlayer player;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_desk_order;
    }

    @Override
    public void initData() {

    }


    /**
     * Uses the pay time of the order at pos as the paging cursor, or an empty cursor when the list
     * is empty. That pay time has already been cut to the time of day, and that cut value is what
     * gets sent as orderDate. If the pay time is missing, both spinners are stopped and a toast
     * replaces the request.
     */
    void loadOrdersAt(int pos, int type) {
        if (orders.size() > 0) {
            if (!TextUtils.isEmpty(orders.get(pos).getPayTime()))
                loadOrders(orders.get(pos).getPayTime(), type);
            else {
                smart.finishRefresh(true);
                smart.finishLoadMore(true);
                ToastUtils.showToast(context, "请求数据参数错误：支付时间为空");
            }

        } else loadOrders("", type);
    }

    /**
     * Reused for each poll, so it is emptied before the ids are appended.
     */
    StringBuffer idBuffer = new StringBuffer();

    // Queries the print state of at most 10 unprinted orders, otherwise schedules the next poll
    private void pollPrintStates() {
        if (unprintedOrderIds.size() > 0) {
            idBuffer.setLength(0);
            // At most 10 ids per request; with 14 pending, ids 0 to 9 go now and then move to the
            // back, so the next poll takes the rest.
            int count = unprintedOrderIds.size() < 10 ? unprintedOrderIds.size() : 10;
            for (int i = 0; i < count; i++) {
                idBuffer.append(unprintedOrderIds.get(i) + ",");
            }
            Collections.rotate(unprintedOrderIds, -count);
            // Drops the trailing comma, turning "12,34," into "12,34".
            requestPrintState(idBuffer.substring(0, idBuffer.lastIndexOf(",")));

        } else {
            // With nothing queued the loop still continues, so orders added later get polled.
            pollPending = true;
            handler.postDelayed(pollRunnable, 5000);
        }
    }

    Runnable pollRunnable = new DeskOrderAutoRefreshRunnable(this);

    /**
     * Binds to the looper of the thread that creates the fragment; all polling posts go through it
     * so onDestroy can cancel them together.
     */
    Handler handler = new Handler();
    int retryLimit = 5;
    AlertDialog.Builder alertBuilder = null;
    private String[] deliveryStates = {"取餐中", "配送中", "已送达"};

    @Override
    public void initView() {
        // Released in onDestroy.
        player = MediaPlayer.create(getContext(), R.raw.new_order);


        // These flags are static fields of MoneyFormatter, so the stored preferences take effect
        // wherever those fields are read.
        MoneyFormatter.noticeEnabled = UserPrefs.getInstance().getBoolean("notice");
        MoneyFormatter.eachPrint=UserPrefs.getInstance().getBoolean("eachprint");

        // Prunes old local order and print-error records before the first load.
        OrderDbManager.getInstance().deleteOldOrderRecords();
        OrderDbManager.getInstance().deleteOldPrintErrorRecords();
        printModeSetting = UserPrefs.getInstance().getInt("printmode");


        dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        // Fixing the zone makes the day boundary independent of the device's time zone.
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT+8"));

        // loadedDate starts here and moves on at each day change in loadOrders, so the lists are
        // cleared once after midnight in GMT+8.
        loadedDate = todayDate = dateFormat.format(new Date());

        emptyView = new CustomEmptyView(context);

        LinearLayoutManager manager = new LinearLayoutManager(context);

        manager.setOrientation(LinearLayoutManager.VERTICAL);
        orderAdapter = new OrderTicketAdapter(R.layout.item_order_ticket, orders, context);

        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(orderAdapter);
        recyclerView.addItemDecoration(new SpacingItemDecoration(0, DensityUtils.dp2px(getActivity(), 5.0F)));

        orderAdapter.a(new DeskOrderPrintItemClickListener(this));

        // Older pages load only when the user pulls up, never automatically at the list end.
        smart.setEnableAutoLoadMore(false);
        smart.setOnRefreshListener(new DeskOrderRefreshListener(this));
        smart.setOnLoadMoreListener(new DeskOrderLoadMoreListener(this));

        pollPending = false;
        // Type 1 with an empty cursor requests the first page through the refresh path.
        loadOrders("", 1);


    }




    @Override
    public void onItemClick(int position) {

    }

    @Override
    public void onItemLongClick(int position) {

    }

    /**
     * Type 1 goes to refreshOrders and any other type to loadMoreOrders. The shared params map is
     * cleared first because setNotPrint and requestPrintState fill the same map.
     */
    public void loadOrders(String orderDate, int type) {


        currentDate = dateFormat.format(new Date());
        // The first load after the GMT+8 day changes empties every list, so the previous day's
        // orders and pending polls are dropped.
        if (!loadedDate.equals(currentDate)) {
            loadedDate = currentDate;
            orders.clear();
            unprintedOrderIds.clear();

            loadedIds.clear();
            orderAdapter.c();
        }
        params.clear();
        params.put("entid", MyApplication.user.getEnterId() );
        params.put("orderDate", orderDate);
        params.put("type", "" + type);

        if (type == 1) {
            // A refresh restarts polling through refreshSuccess or refreshError, so the pending
            // flag is reset before the request.
            pollPending = false;
            presenter.refreshOrders(null, ApiUrls.OrderApi.getDeskOrdersUrl, params);
        } else presenter.loadMoreOrders(null, ApiUrls.OrderApi.getDeskOrdersUrl, params);
    }

    /**
     * Needs local or cloud printing to be on. The server is first asked to mark the order as not
     * printed, and updatePrintSuccess completes the reprint.
     */
    public void printOrder(int pos) {
        if (MyApplication.localPrintOpen || MyApplication.cloudPrintOpen) {
            currentOid = orders.get(pos).getOid();
            setNotPrint(currentOid);
        } else ToastUtils.showToast(getContext(), "当前设备未开启打印");

    }

    boolean noMoreData = false;

    public void setNotPrint(int oid) {
        params.clear();
        params.put("Oid", "" + oid);
        params.put("Entid", MyApplication.user.getEnterId());
        presenter.setNotPrint(getContext(), ApiUrls.PrinterApi.isPrintUrl, params);
    }

    /**
     * A failed poll still schedules the next one 5 seconds later, so a single error does not stop
     * the loop.
     */
    @Override
    public void getPrintStateError() {
        pollPending = true;
        handler.postDelayed(pollRunnable, 5000);

    }

    /**
     * For each returned state, finds the order with the same oid, copies its status and, once
     * printed is 1, records the print. A reprinted order (bdPrint) has its printcount raised by
     * one before the flag is cleared. States with no matching order are ignored, and orders not
     * yet printed stay queued.
     */
    @Override
    public void getPrintStateSuccess(List<PrintState> states) {
        for (int i = 0; i < states.size(); i++) {
            PrintState state = states.get(i);
            for (int j = 0; j < orders.size(); j++) {
                if (state.getOrderId() != orders.get(j).getOid()) continue;
                orders.get(j).setOrder_status(state.getStatus());
                if (state.getIsPrinted() == 1) {
                    orders.get(j).setIsPrinted(state.getIsPrinted());
                    if (orders.get(j).isBdPrint()) {
                        orders.get(j).setPrintcount(orders.get(j).getPrintcount() + 1);
                    }

                    orders.get(j).setBdPrint(false);

                    // QR-code takeaway orders stay polled until their status reaches 100
                    if (orders.get(j).getDesk().toLowerCase().equals("wmqrcode")) {
                        // Boxing the id makes remove(Object) delete the value; remove(int) would
                        // delete by index instead.
                        if (state.getStatus() == 100) unprintedOrderIds.remove(new Integer(state.getOrderId()));
                    } else unprintedOrderIds.remove(new Integer(state.getOrderId()));
                }
                // Oids are unique in orders because of loadedIds, so the scan stops at the first
                // match.
                break;
            }
        }

        orderAdapter.c();

        pollPending = true;
        handler.postDelayed(pollRunnable, 5000);

    }


    @Override
    protected TodayOrderPresenter createPresenter() {
        return new TodayOrderPresenter();
    }

    @Override
    public void refresh() {

        loadType = "refresh";
        loadOrdersAt(0, 1);
    }

    /**
     * The parameter shadows the field, so this.orders is the displayed list. The loop runs
     * backwards so remove(i) never shifts entries that have not been visited yet.
     */
    @Override
    public void refreshSuccess(List<Order> orders) {
        noMoreData = false;
        firstLoad = false;

        smart.finishLoadMore(true);
        smart.finishRefresh(true);


        for (int i = orders.size() - 1; i >= 0; i--) {
            if (loadedIds.contains(orders.get(i).getOid())) {
                orders.remove(i);
            } else {
                loadedIds.add(orders.get(i).getOid());
                String lsh = String.valueOf(orders.get(i).getSerialNumber());

                if (!TextUtils.isEmpty(lsh)) {
                    // Keeps the last four characters, e.g. "987654321" becomes "4321". Serial
                    // strings shorter than four characters would make substring throw.
                    lsh = lsh.substring(lsh.length() - 4);
                    orders.get(i).setLsh(lsh);
                }

                String payTime = orders.get(i).getPayTime();
                if (!TextUtils.isEmpty(payTime)) {
                    if (payTime.contains(".")) {
                        // For a timestamp with a fraction, such as the date, "T", then
                        // 12:30:45.123+08:00, the text between "T" and "." is kept, giving
                        // 12:30:45.
                        payTime = payTime.substring(payTime.indexOf("T") + 1, payTime.indexOf("."));
                        orders.get(i).setPayTime(payTime);

                    } else {
                        // Without a fraction the cut ends at "+", so this branch needs a "+"
                        // offset to be present.
                        payTime = payTime.substring(payTime.indexOf("T") + 1, payTime.indexOf("+"));
                        orders.get(i).setPayTime(payTime);


                    }
                }
                if (orders.get(i).getIsPrinted() == 0 && !unprintedOrderIds.contains(orders.get(i).getOid()))
                    unprintedOrderIds.add(orders.get(i).getOid());

            }
        }
        // The whole filtered batch goes ahead of the existing entries, keeping newest first.
        this.orders.addAll(0, orders);
        orderAdapter.c();
        pollPrintStates();

    }

    @Override
    public void refreshError(String error) {
        smart.finishLoadMore(true);
        smart.finishRefresh(true);
        // Polling of already loaded orders resumes even when the refresh fails.
        pollPrintStates();
    }

    @Override
    public void loadMoreSuccess(List<Order> orders) {
        smart.finishLoadMore(true);
        smart.finishRefresh(true);


        int before = orders.size();


        // The no-more-data footer depends on whether the raw page was empty; a page made only of
        // duplicates adds nothing and leaves loading enabled.
        if (orders.size() > 0) {
            for (int i = orders.size() - 1; i >= 0; i--) {
                if (loadedIds.contains(orders.get(i).getOid())) {
                    orders.remove(i);
                } else {
                    loadedIds.add(orders.get(i).getOid());
                    String lsh = String.valueOf(orders.get(i).getSerialNumber());
                    if (!TextUtils.isEmpty(lsh)) {
                        lsh = lsh.substring(lsh.length() - 4);
                        orders.get(i).setLsh(lsh);
                    }
                    String payTime = orders.get(i).getPayTime();
                    if (!TextUtils.isEmpty(payTime)) {
                        // Only the "+" form of the pay time is handled here, unlike
                        // refreshSuccess.
                        payTime = payTime.substring(payTime.indexOf("T") + 1, payTime.indexOf("+"));
                        orders.get(i).setPayTime(payTime);
                    }
                    if (orders.get(i).getIsPrinted() == 0 && !unprintedOrderIds.contains(orders.get(i).getOid()))
                        unprintedOrderIds.add(orders.get(i).getOid());

                }
            }
            this.orders.addAll(orders);
            orderAdapter.c();

        } else {
            smart.finishLoadMoreWithNoMoreData();
        }

    }

    @Override
    public void loadMoreError(String error) {
        smart.finishLoadMore(true);
        smart.finishRefresh(true);
        ToastUtils.showToast(error);

    }

    @Override
    public void loadMore() {
        loadType = "loadMore";
        // The oldest order, at the end of the list, supplies the cursor for the next page.
        loadOrdersAt(orders.size() - 1, 2);

    }


    @Override
    public void onPause() {
        super.onPause();


    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes pollRunnable and every other pending post, ending the polling loop with the
        // fragment.
        handler.removeCallbacksAndMessages(null);

        player.stop();
        player.release();
        player = null;
        if (loadingDialog != null) {
            loadingDialog = null;
        }
    }

    @Override
    public void onStop() {
        super.onStop();

    }

    @OnClick(R.id.clear)
    public void clear() {

        // Acts only when there is text to clear; the adapter is then given the full order list
        // again.
        if (lsh.getText().toString().trim().length() > 0) {
            lsh.setText("");
            orderAdapter.a(orders);
        }
    }

    /**
     * Scrolls to the first order whose four-character serial contains the typed text, so "23" can
     * match "1234"; if nothing matches, nothing happens.
     */
    @OnClick(R.id.search)
    public void lsh() {
        String t = lsh.getText().toString().trim();
        if (t.length() == 0) {
            ToastUtils.showToast(getContext(), "请输入4位订单流水号");
            return;
        }

        if (orders.size() > 0) {
            for (int i = 0; i < orders.size(); i++) {
                if (orders.get(i).getLsh().contains(t)) {
                    recyclerView.scrollToPosition(i);
                    return;
                }
            }
        }


    }

    @OnClick(R.id.top)
    public void top() {
        if (orders.size() > 0)
            recyclerView.scrollToPosition(0);
    }


    /**
     * orderId holds one id or a comma-joined list of up to 10 ids.
     */
    public void requestPrintState(String orderId) {

        params.clear();
        params.put("key", MyApplication.key);
        params.put("orderid", orderId);
        presenter.getPrintState(getContext(), ApiUrls.PrinterApi.getOrderStateUrl, params);
    }

    /**
     * The first argument is matched against oid, not used as a list index.
     */
    @Override
    public void updateStatusSuccess(int pos, int status) {

        for (int i = 0; i < orders.size(); i++) {
            if (orders.get(i).getOid() == pos) {
                orders.get(i).setOrder_status(status);
                orderAdapter.c();
                break;
            }
        }
    }

    @Override
    public void updateStatusError(String error) {

        ToastUtils.showToast(context, error);
    }

    /**
     * Orders by oid in descending order, so oid 7 sorts before oid 3.
     */
    @Override
    public int compare(Object o1, Object o2) {
        Order order1 = (Order) o1;
        Order order2 = (Order) o2;
        return (new Double(order2.getOid())).compareTo(new Double(order1.getOid()));
    }

    /**
     * The server has accepted the not-printed mark. The order is queued for polling again and
     * flagged bdPrint, so the next printed result for it raises printcount.
     */
    @Override
    public void updatePrintSuccess(String order) {

        PrintUtils.removeOrder(currentOid);
        for (int i = 0; i < orders.size(); i++) {
            if (orders.get(i).getOid() != currentOid) continue;

            if (!unprintedOrderIds.contains(currentOid)) unprintedOrderIds.add(currentOid);
            orders.get(i).setBdPrint(true);
            break;
        }
        orderAdapter.c();

    }

    @Override
    public void updatePrintError(String error) {
        ToastUtils.showToast(getContext(), error);


    }
}
