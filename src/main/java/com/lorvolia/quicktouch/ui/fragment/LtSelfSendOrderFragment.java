/*
 * Shows a paged, pull-to-refresh list of self-delivery orders for the logged-in enterprise and
 * lets staff print, dial and change an order's delivery status. initView builds the list and
 * issues the first refresh. Refresh and load-more both go through requestOrders to the presenter,
 * which answers through the view callbacks below; those callbacks trim the serial and pay-time
 * fields, drop repeated orders and update the shared orders list. selectedPosition and currentOid
 * carry the order picked by a dialog or print action into the success callback that later edits
 * it, so one such action should finish before the next starts.
 */
package com.lorvolia.quicktouch.ui.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.lorvolia.quicktouch.MyApplication;
import com.lorvolia.quicktouch.R;
import com.lorvolia.quicktouch.constants.ApiUrls;
import com.lorvolia.quicktouch.constants.OrderStatus;
import com.lorvolia.quicktouch.bean.Order;
import com.lorvolia.quicktouch.bean.PageResponse;
import com.lorvolia.quicktouch.bean.PreCreateOrderWaybills;
import com.lorvolia.quicktouch.bean.PrintState;
import com.lorvolia.quicktouch.listener.RefreshListener;
import com.lorvolia.quicktouch.mvp.presenter.LtNoPushOrderPresenter;
import com.lorvolia.quicktouch.mvp.view.LtNoPushOrderView;
import com.lorvolia.quicktouch.printing.PrintUtils;
import com.lorvolia.quicktouch.ui.adapter.OrderStatusAdapter;
import com.lorvolia.quicktouch.util.ToastUtils;
import com.lorvolia.quicktouch.view.CustomEmptyView;
import com.lorvolia.quicktouch.view.CustomInputDialog;
import com.lorvolia.quicktouch.view.EmptyRecyclerView;
import com.lorvolia.quicktouch.view.SpacingItemDecoration;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * 外卖-自持送订单
 */

public class LtSelfSendOrderFragment extends BaseFragment<LtNoPushOrderView, LtNoPushOrderPresenter> implements RefreshListener, LtNoPushOrderView {

    @BindView(R.id.emptyRecyclerView)
    EmptyRecyclerView emptyRecyclerView;
    @BindView(R.id.smart)
    SmartRefreshLayout smart;

    private View emptyView;
    private OrderStatusAdapter orderAdapter;

    /**
     * Backing list given to the adapter in initView; callbacks change it in place rather than
     * replacing it, so the adapter keeps the same list instance.
     */
    List<Order> orders = new ArrayList<>();
    /**
     * Next page to request; reset to 1 by refresh, 2 once the first page is loaded, and advanced
     * when a load-more returns at least one order.
     */
    private int pageNo = 1;
    String todayDate;
    SimpleDateFormat dateFormat;
    /**
     * Oid of the order last sent for reprint, read back by updatePrintSuccess.
     */
    int currentOid = 0;
    private Intent callIntent=null;
    private  Dialog sendDialog= null;
    /**
     * Index into orders of the order that a status, send or self-send action targets; set by
     * showStatusDialog and read by the matching success callbacks.
     */
    int selectedPosition =0;
    /**
     * Date, as yyyy-MM-dd in GMT+8, of the last list load; requestOrders compares it with the
     * current date to detect a new day.
     */
    String lastRefreshDate="";
    String currentDate="";
    CustomInputDialog inputDialog = null;
    /**
     * Status preselected when the status dialog opens; updateStatusSuccess writes this value into
     * the order.
     */
    int selectedStatus= OrderStatus.acceptedStatus;
    AlertDialog.Builder statusDialogBuilder =null;
    /**
     * Label order matches the index chosen in showStatusDialog: 0, 1, 2.
     */
    private String[] statusLabels = new String[]{"取餐中", "配送中", "已送达"};
    int checkedIndex = 0;
    /**
     * Oids already in orders, used by loadMoreSuccess to drop repeats across pages; cleared and
     * rebuilt on each refresh.
     */
    private List<Integer> seenOrderIds= new ArrayList<>();

    public static LtSelfSendOrderFragment newInstance() {
        LtSelfSendOrderFragment fragment = new LtSelfSendOrderFragment();
        return fragment;
    }

    @Override
    protected LtNoPushOrderPresenter createPresenter() {
        return new LtNoPushOrderPresenter();
    }



    /**
     * ACTION_DIAL only opens the dialer with the number filled in; the user still has to place the
     * call.
     */
    public void dialPhone(String phone){
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phone);
        intent.setData(data);
        startActivity(intent);
    }

    @Override
    public void loadMore() {
        // A non-zero type sends the request to loadMoreOrders with the current pageNo.
        requestOrders(1);
    }

    // type 0 refreshes the list, any other value loads the next page
    public void requestOrders(int type) {
        // dateFormat is created in initView, so this method must not run before initView.
        currentDate = dateFormat.format(new Date());
        if (!lastRefreshDate.equals(currentDate)){
            // The old day's orders are dropped before the page-1 reload, so they are not mixed
            // with the new day's.
            orders.clear();
            lastRefreshDate = currentDate;
            orderAdapter.c();
            // A new day starts over from page 1 as a full refresh.
            pageNo = 1;
            type = 0;
        }

        // params is the map shared by every request in this fragment; clearing it keeps keys from
        // an earlier call, such as Oid from markNotPrinted, out of this one.
        params.clear();
        params.put("entid", MyApplication.user.getEnterId());
        params.put("page", pageNo + "");
        // Type 0 goes to refreshOrders, answered in refreshSuccess; any other value goes to
        // loadMoreOrders, answered in loadMoreSuccess.
        if (type == 0) {
            presenter.refreshOrders(null, ApiUrls.OrderApi.getSelfSendOrdersUrl,params);
        } else {
            presenter.loadMoreOrders(null, ApiUrls.OrderApi.getSelfSendOrdersUrl,params);
        }
    }

    public void printOrder(int position) {
        // With both local and cloud printing off, only a toast is shown and no request is sent.
        if (!MyApplication.localPrintOpen && !MyApplication.cloudPrintOpen) {
            ToastUtils.showToast(getContext(), "当前设备未开启打印");

        } else {
            // Stored so that updatePrintSuccess can pass the same oid to PrintUtils.removeOrder
            // once the request succeeds.
            currentOid = orders.get(position).getOid();
            markNotPrinted(currentOid);
        }

    }

    /**
     * On success, updatePrintSuccess removes currentOid rather than this oid argument, so any
     * caller other than printOrder should set currentOid first.
     */
    public void markNotPrinted(int oid) {
        params.clear();
        params.put("Oid", oid + "");
        params.put("Entid", MyApplication.user.getEnterId());
        presenter.setNotPrint(getContext(), ApiUrls.PrinterApi.isPrintUrl,params);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_not_push;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        // Fixing the zone to GMT+8 makes the day-change check in requestOrders follow that zone's
        // midnight, not the device's zone.
        dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT+8"));
        todayDate = dateFormat.format(new Date());
        // Seeding with today keeps the first requestOrders call out of the day-change branch.
        lastRefreshDate=todayDate;

        emptyView = new CustomEmptyView(context);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        orderAdapter = new OrderStatusAdapter(R.layout.item_recv_order, orders, context);
        emptyRecyclerView.setLayoutManager(layoutManager);
        emptyRecyclerView.setAdapter(orderAdapter);
        emptyRecyclerView.addItemDecoration(new SpacingItemDecoration(0, c.a.a.d.a_2.a(getActivity(), 5.0F)));
        orderAdapter.a(new OrderChildClickListener(this));
        smart.setOnRefreshListener(new OrderRefreshListener(this));

        smart.setOnLoadMoreListener(new OrderLoadMoreListener(this));

        // The first load is a refresh, so pageNo becomes 2 once it succeeds.
        requestOrders(0);
    }

    @Override
    public void loadMoreError(String msg) {
        // Stops both the load-more and refresh indicators, whichever one started the request.
        smart.finishLoadMore(true);
        smart.finishRefresh(true);
        ToastUtils.showToast(msg);
    }

    @Override
    public void loadMoreSuccess(PageResponse<Order> tPageResponse) {

        List<Order> orderList = tPageResponse.getData();

        // pageNo advances only when the page had orders, so an empty page is requested again on
        // the next load-more.
        if (orderList.size() > 0) {
            pageNo++;

            // Walks backwards so that orderList.remove(i) does not shift entries not yet visited.
            // An oid already seen is dropped; the rest are trimmed and recorded.
            for (int i = orderList.size() - 1; i >= 0; i--) {
                if (seenOrderIds.contains(orderList.get(i).getOid())) {
                    orderList.remove(i);
                } else {
                    String lsh = String.valueOf(orderList.get(i).getSerialNumber());
                    if (!TextUtils.isEmpty(lsh)) {
                        // Keeps the last four characters as the displayed serial; for example,
                        // 1234567 becomes "4567".
                        orderList.get(i).setLsh(lsh.substring(lsh.length() - 4));
                    }
                    String paytime = orderList.get(i).getPayTime();
                    if (!TextUtils.isEmpty(paytime)) {
                        // Keeps the text after the "T" up to index 19, so a pay time of the form
                        // yyyy-MM-ddTHH:mm:ss... becomes HH:mm:ss.
                        orderList.get(i).setPayTime(paytime.substring(paytime.indexOf("T") + 1, 19));
                    }
                    seenOrderIds.add(orderList.get(i).getOid());
                }
            }

        }
        // Only orders that survived filtering are appended, and orderList may be empty here.
        orders.addAll(orderList);
        orderAdapter.c();
        ((OutOrderFragment) this.getParentFragment()).updateTabBadge(1, tPageResponse.getDataCount());
        smart.finishLoadMore(true);
        smart.finishRefresh(true);
    }

    @Override
    public void refresh() {
        // Refresh restarts paging from page 1.
        pageNo = 1;
        requestOrders(0);
    }

    @Override
    public void refreshError(String msg) {
        smart.finishLoadMore(true);
        smart.finishRefresh(true);
        ToastUtils.showToast(msg);
    }

    @Override
    public void refreshSuccess(PageResponse<Order> tPageResponse) {
        List<Order> orderList = tPageResponse.getData();
        // Page 1 has just arrived, so the next load-more asks for page 2.
        pageNo = 2;
        orders.clear();
        // Seen oids restart from this page, so later load-mores filter only against the rebuilt
        // list.
        seenOrderIds.clear();
        // Same serial and pay-time trimming as loadMoreSuccess, but without oid filtering, because
        // the list is rebuilt from scratch.
        for (int i = 0; i < orderList.size(); i++) {
            String lsh = String.valueOf(orderList.get(i).getSerialNumber());
            if (!TextUtils.isEmpty(lsh)) {
                orderList.get(i).setLsh(lsh.substring(lsh.length() - 4));
            }
            String paytime = orderList.get(i).getPayTime();
            if (!TextUtils.isEmpty(paytime)) {
                orderList.get(i).setPayTime(paytime.substring(paytime.indexOf("T") + 1, 19));
            }
            seenOrderIds.add(orderList.get(i).getOid());
        }

        orders.addAll(orderList);
        orderAdapter.c();
        smart.finishLoadMore(true);
        smart.finishRefresh(true);
        ((OutOrderFragment) this.getParentFragment()).updateTabBadge(2, tPageResponse.getDataCount());

    }

    @Override
    public void selfSendError(String msg) {
        ToastUtils.showToast(msg);
    }

    @Override
    public void selfSendSuccess(String msg) {
        ToastUtils.showToast("设置成功");
        // Marks the order at selectedPosition with worker id -1, so selectedPosition must still
        // point at the order the self-send was made for.
        orders.get(selectedPosition).setWorkerId(-1);
        orderAdapter.c();
    }

    @Override
    public void sendOrderError(String msg) {
        ToastUtils.showToast(context,msg);
    }

    @Override
    public void sendOrderSuccess(String msg) {

        // Removes the dispatched order by selectedPosition. Any held send dialog is then dismissed
        // and released, so a later success does not dismiss it again.
        orders.remove(selectedPosition);
        orderAdapter.c();
        ToastUtils.showToast("派单成功");
        if (sendDialog!=null){
            sendDialog.dismiss();
            sendDialog=null;
        }
    }

    @Override
    public void updatePrintError(String msg) {
        ToastUtils.showToast(msg);
    }


    @Override
    public void updatePrintSuccess(String msg) {
        ToastUtils.showToast("等待补打");
        // Uses currentOid from printOrder, so a second print before this answer arrives would make
        // this remove the newer oid.
        PrintUtils.removeOrder(currentOid);
    }

    @Override
    public void updateStatusSuccess(String msg) {
        ToastUtils.showToast("提交成功");
        // Writes the selectedStatus last set on this fragment into the order at selectedPosition.
        orders.get(selectedPosition).setOrder_status(selectedStatus);
        orderAdapter.c();
    }

    /**
     * Left empty: a failed status change leaves the order unchanged and shows nothing.
     */
    @Override
    public void updateStatusError(String msg) {

    }

    /**
     * These and the callbacks that follow satisfy LtNoPushOrderView; this screen takes no action
     * on them.
     */
    @Override
    public void sendAllOrderSuccess(String message) {

    }

    @Override
    public void sendAllOrderError(String error) {

    }

    @Override
    public void handleRefoundSuccess(String message) {
    }

    @Override
    public void handleRefoundError(String error) {
    }

    @Override
    public void onItemLongClick(int position) {

    }

    @Override
    public void onItemClick(int rightCount) {

    }

    /**
     * Maps orderStatus to the preselected radio index: pickedUpStatus gives 1, deliveredStatus
     * gives 2, and anything else gives 0. For example, a delivered order opens with the third
     * label checked. The position and status are stored for changeOrderStatus and
     * updateStatusSuccess.
     */
    public void showStatusDialog(int position,int orderStatus) {
         selectedStatus = orderStatus;
         selectedPosition= position;
        int checkedItem=0;
        if (selectedStatus == OrderStatus.pickedUpStatus) {
            checkedItem = 1;
        } else if (selectedStatus == OrderStatus.deliveredStatus) {
            checkedItem = 2;
        }else{
            checkedItem=0;
        }



        statusDialogBuilder = new AlertDialog.Builder(context);
        // The title uses the four-character serial set when the page loaded.
        statusDialogBuilder.setTitle("流水号：" + orders.get(position).getLsh());

        // 设置单选框
        statusDialogBuilder.setSingleChoiceItems(statusLabels, checkedItem, new OrderTypeDialogListener(this));
        // The confirm listener receives the status the dialog opened with, not the radio choice.
        statusDialogBuilder.setPositiveButton("确认", new OrderStatusDialogListener(this,orderStatus));
        statusDialogBuilder.show();

    }

    /**
     * Sends the oid at selectedPosition with the given status and MyApplication.key; the reply
     * arrives in updateStatusSuccess or updateStatusError.
     */
    void changeOrderStatus(int status) {
        params.clear();
        params.put("key", MyApplication.key);
        params.put("oid", orders.get(selectedPosition).getOid() + "");
        params.put("status", status + "");
        presenter.updateOrderStatus(context, ApiUrls.OrderApi.updateOutOrderStatusUrl,params);
    }

    @Override
    public void modifyComSuccess(String message) {

    }

    @Override
    public void modifyComError(String error) {

    }

    @Override
    public void getLogisticsError(String error) {

    }

    @Override
    public void getLogisticsSuccess(List<PreCreateOrderWaybills> logisticsBeans) {

    }

    @Override
    public void modifyWorkerModeSuccess(String message) {

    }

    @Override
    public void modifyWorkerModeError(String error) {

    }

    @Override
    public void modifyAutoSendSuccess(String message) {

    }

    @Override
    public void modifyAutoSendError(String error) {

    }

    @Override
    public void updateDeliveryTacticsSuccess(String message) {

    }

    @Override
    public void updateDeliveryTacticsError(String error) {

    }

    /**
     * Print-state results are not shown on this screen.
     */
    @Override
    public void getPrintStateSuccess(List<PrintState> states) {

    }

    @Override
    public void getPrintStateError() {

    }
}
