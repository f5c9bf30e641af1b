/*
 * Lists the enterprise's self-pickup orders page by page in a pull-to-refresh list, using
 * LtNoPushOrderPresenter for the network calls. initView builds a GMT+8 date formatter and the
 * adapter over the orders list, attaches refresh and load-more listeners, then calls
 * loadOrders(0). loadOrders sends the enterprise id and the current page number. The presenter
 * answers through refreshSuccess or loadMoreSuccess, which trim serial numbers and pay times, fill
 * orders and update tab badge 1 on the parent OutOrderFragment. If the GMT+8 day has changed since
 * the last load, the list is emptied and the request becomes a page-1 refresh. Several other
 * callbacks act on the order at selectedPosition or on selectedOid.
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
import com.lorvolia.quicktouch.bean.Order;
import com.lorvolia.quicktouch.bean.PageResponse;
import com.lorvolia.quicktouch.bean.PreCreateOrderWaybills;
import com.lorvolia.quicktouch.bean.PrintState;
import com.lorvolia.quicktouch.constants.ApiUrls;
import com.lorvolia.quicktouch.constants.OrderStatus;
import com.lorvolia.quicktouch.listener.RefreshListener;
import com.lorvolia.quicktouch.mvp.presenter.LtNoPushOrderPresenter;
import com.lorvolia.quicktouch.mvp.view.LtNoPushOrderView;
import com.lorvolia.quicktouch.printing.PrintUtils;
import com.lorvolia.quicktouch.ui.adapter.SelfPickupOrderAdapter;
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

public class LtSelfOrderFragment extends BaseFragment<LtNoPushOrderView, LtNoPushOrderPresenter> implements RefreshListener, LtNoPushOrderView {
    @BindView(R.id.empty_recycler_view)
    EmptyRecyclerView emptyRecyclerView;
    @BindView(R.id.smart)
    SmartRefreshLayout smart;

    private SelfPickupOrderAdapter orderAdapter;
    public View emptyView;
    /**
     * Passed to the adapter in initView and changed only in place (clear, addAll, remove), never
     * reassigned, so the adapter and this fragment always share one list.
     */
    List<Order> orders = new ArrayList<>();


    public static LtSelfOrderFragment newInstance() {
        LtSelfOrderFragment ltSelfOrderFragment = new LtSelfOrderFragment();
        return ltSelfOrderFragment;
    }
    @Override
    protected LtNoPushOrderPresenter createPresenter() {
        return new LtNoPushOrderPresenter();
    }
    /**
     * todayDate and lastLoadDate are both set in initView; dateFormat is also created there, so
     * loadOrders must not run before initView.
     */
    String todayDate;
    SimpleDateFormat dateFormat;
    /**
     * The next page to request; refresh() resets it to 1, a loaded first page makes it 2, and
     * it moves forward when a load-more returns at least one order.
     */
    private int pageNumber = 1;
    /**
     * Set by printOrder and read again in updatePrintSuccess, so it names the order whose
     * mark-not-printed request was sent last.
     */
    int selectedOid = 0;//待打印订单id

    @Override
    public int getLayoutId() {
        return R.layout.fragment_out_order_take;
    }

    @Override
    public void initData() {

    }


    /**
     * ACTION_DIAL opens the dialer with the number filled in but does not place the call.
     */
    public void dialPhone(String phoneNumber) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phoneNumber);
        intent.setData(data);
        startActivity(intent);
    }


    @Override
    public void onItemClick(int count) {

    }

    @Override
    public void loadMore() {
        // Action 1 asks for the next page, unless loadOrders finds that the day has changed and
        // turns it into a refresh.
        loadOrders(1);
    }

    @Override
    public void onItemLongClick(int i) {
    }
    private Intent dialIntent = null;
    private Dialog dialog = null;
    /**
     * The index into orders that selfSendSuccess, sendOrderSuccess and updateStatusSuccess act on;
     * the index must still point at the intended order when the response comes back.
     */
    int selectedPosition = 0;
    /**
     * Both hold yyyy-MM-dd strings in GMT+8; when they differ, a new day has started since the
     * last load.
     */
    String lastLoadDate = "";
    String currentDate = "";


    /**
     * An action of 0 requests a refresh and any other value requests the next page. For example, a
     * load-more issued just after midnight finds the dates differ, so it clears the list, sets
     * page 1 and sends a refresh.
     */
    public void loadOrders(int action) {
        currentDate = dateFormat.format(new Date());
        if (!lastLoadDate.equals(currentDate)) {
            lastLoadDate = currentDate;
            orders.clear();
            orderAdapter.c();
            // A new day starts over from page 1 as a full refresh.
            pageNumber = 1;
            action = 0;
        }
        // params is shared with markNotPrinted, so it is cleared first to keep the Oid and Entid
        // keys out of the list request.
        params.clear();
        params.put("entid", MyApplication.user.getEnterId());
        params.put("page", "" + pageNumber);
        if (action == 0) {
            presenter.refreshOrders(null, ApiUrls.OrderApi.getSelfOrdersUrl, params);
        } else {
            presenter.loadMoreOrders(null, ApiUrls.OrderApi.getSelfOrdersUrl, params);
        }
    }


    /**
     * position must be a valid index into orders, or get() throws before any request is sent.
     */
    public void printOrder(int position) {
        // Printing is refused only when neither local nor cloud printing is on; either one is
        // enough to go ahead.
        if (!MyApplication.localPrintOpen && !MyApplication.cloudPrintOpen) {
            ToastUtils.showToast(getContext(), "当前设备未开启打印");
        } else {
            selectedOid = orders.get(position).getOid();
            markNotPrinted(selectedOid);
        }
    }

    //通知后台标记为未打印
    public void markNotPrinted(int orderId) {
        // Uses its own capitalised keys; the reply arrives in updatePrintSuccess or
        // updatePrintError.
        params.clear();
        params.put("Oid", "" + orderId);
        params.put("Entid", MyApplication.user.getEnterId());
        presenter.setNotPrint(getContext(), ApiUrls.PrinterApi.isPrintUrl, params);
    }

    @Override
    public void initView() {
        dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        // The zone is fixed, so the day rolls over at GMT+8 midnight whatever the device's own
        // time zone is.
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT+8"));
        // lastLoadDate starts as today, so the first loadOrders call does not trigger the new-day
        // reset.
        lastLoadDate = todayDate = dateFormat.format(new Date());

        emptyView =new CustomEmptyView(context);

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        orderAdapter = new SelfPickupOrderAdapter(R.layout.layout_order_takeout, orders, context);

        emptyRecyclerView.setLayoutManager(layoutManager);
        emptyRecyclerView.setAdapter(orderAdapter);
        emptyRecyclerView.addItemDecoration(new SpacingItemDecoration(0, c.a.a.d.a_2.a(getActivity(), 5.0F)));
        orderAdapter.a(new LtSelfOrderChildClickListener(this));
        smart.setOnRefreshListener(new LtSelfOrderRefreshListener(this));
        smart.setOnLoadMoreListener(new LtSelfOrderLoadMoreListener(this));

       loadOrders(0);
    }

    @Override
    public void loadMoreError(String error) {
        // Both spinners are stopped because either a refresh or a load-more may have led here;
        // pageNumber is left as it was, so a retry asks for the same page.
        smart.finishRefresh(true);
        smart.finishLoadMore(true);
        ToastUtils.showToast(error);
    }

    /**
     * Emptied and refilled by refreshSuccess, then added to by loadMoreSuccess; contains() scans
     * the list, so each check grows with the number of loaded orders.
     */
    private List<Integer> orderIds = new ArrayList<>();//刷新下拉数据set，做去重处理

    @Override
    public void loadMoreSuccess(PageResponse<Order> response) {
        List<Order> moreOrders = response.getData();
        // pageNumber moves forward only for a non-empty page, so an empty reply leaves the next
        // load-more asking for the same page again.
        if (moreOrders.size() > 0) {
            pageNumber++;
            // The loop runs backwards so that remove(i) shifts only entries that have already been
            // checked.
            for (int i = moreOrders.size() - 1; i >= 0; i--) {
                if (orderIds.contains(moreOrders.get(i).getOid())) {
                    moreOrders.remove(i);
                } else {
                    String lsh = String.valueOf(moreOrders.get(i).getSerialNumber());
                    if (!TextUtils.isEmpty(lsh)) {
                        // Keeps only the last four characters of the serial number, so 12345678
                        // becomes 5678.
                        moreOrders.get(i).setLsh(lsh.substring(lsh.length() - 4));
                    }
                    String payTime = moreOrders.get(i).getPayTime();
                    if (!TextUtils.isEmpty(payTime)) {

                        // For a value shaped yyyy-MM-ddTHH:mm:ss, the T is at index 10, so
                        // substring(11, 19) keeps only HH:mm:ss.
                        moreOrders.get(i).setPayTime(payTime.substring(payTime.indexOf("T") + 1, 19));
                    }
                    orderIds.add(moreOrders.get(i).getOid());
                }
            }
        }
        // Runs even when the page was empty or every order was a duplicate; the badge still gets
        // the server's total count.
        orders.addAll(moreOrders);
        orderAdapter.c();
        ((OutOrderFragment) getParentFragment()).updateTabBadge(1,response.getDataCount());
        smart.finishRefresh(true);
        smart.finishLoadMore(true);
    }

    @Override
    public void refresh() {
        // Resets to the first page; loadOrders may reset it again if the day has changed.
        pageNumber = 1;
        loadOrders(0);

    }

    @Override
    public void refreshError(String error) {
        smart.finishRefresh(true);
        smart.finishLoadMore(true);
        ToastUtils.showToast(error);
    }

    @Override
    public void refreshSuccess(PageResponse<Order> response) {
        List<Order> pageData = response.getData();
        // Page 1 has just arrived, so the next load-more must ask for page 2.
        pageNumber = 2;
        orders.clear();
        // orderIds is rebuilt from this page alone, so later pages are checked for duplicates only
        // against what is now shown.
        orderIds.clear();
        for (int i = 0; i < pageData.size(); i++) {
            String lsh = String.valueOf(pageData.get(i).getSerialNumber());
            if (!TextUtils.isEmpty(lsh)) {
                pageData.get(i).setLsh(lsh.substring(lsh.length() - 4));
            }
            String payTime = pageData.get(i).getPayTime();
            if (!TextUtils.isEmpty(payTime)) {
                pageData.get(i).setPayTime(payTime.substring(payTime.indexOf("T") + 1, 19));
            }
            orderIds.add(pageData.get(i).getOid());
        }
        orders.addAll(pageData);
        orderAdapter.c();
        smart.finishRefresh(true);
        smart.finishLoadMore(true);
        ((OutOrderFragment) getParentFragment()).updateTabBadge(1,response.getDataCount());
    }

    @Override
    public void getPrintStateError() {

    }

    @Override
    public void getPrintStateSuccess(List<PrintState> printStates) {

    }

    @Override
    public void modifyComError(String error) {

    }

    @Override
    public void modifyComSuccess(String message) {

    }

    @Override
    public void modifyAutoSendError(String error) {

    }

    @Override
    public void modifyAutoSendSuccess(String message) {

    }

    @Override
    public void updateDeliveryTacticsError(String error) {

    }

    @Override
    public void updateDeliveryTacticsSuccess(String message) {

    }

    @Override
    public void modifyWorkerModeError(String error) {

    }

    @Override
    public void modifyWorkerModeSuccess(String message) {

    }

    @Override
    public void selfSendError(String error) {
        ToastUtils.showToast(error);
    }

    @Override
    public void selfSendSuccess(String message) {
        ToastUtils.showToast("设置成功");
        // A workerId of -1 is written into the local copy of the order at selectedPosition.
        orders.get(selectedPosition).setWorkerId(-1);
        orderAdapter.c();
    }

    @Override
    public void sendOrderError(String error) {
        ToastUtils.showToast(context, error);
    }

    @Override
    public void sendOrderSuccess(String message) {
        // The removed order's id stays in orderIds, so a later load-more will not add it back to
        // the list.
        orders.remove(selectedPosition);
        orderAdapter.c();
        ToastUtils.showToast("派单成功");
        // The dialog is nulled after dismissing it, so a later success does not try to dismiss it
        // again.
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    @Override
    public void sendAllOrderError(String error) {

    }

    @Override
    public void sendAllOrderSuccess(String message) {

    }

    @Override
    public void getLogisticsError(String error) {

    }

    @Override
    public void getLogisticsSuccess(List<PreCreateOrderWaybills> pluginData) {

    }

    @Override
    public void handleRefoundError(String error) {

    }

    @Override
    public void handleRefoundSuccess(String message) {

    }

    CustomInputDialog inputDialog = null;
    /**
     * updateStatusSuccess writes this value into the order at selectedPosition; it starts at the
     * accepted status.
     */
    int targetStatus = OrderStatus.acceptedStatus;//排队的即将修改的订单状态

    @Override
    public void updateStatusSuccess(String message) {
        ToastUtils.showToast("提交成功");
        orders.get(selectedPosition).setOrder_status(targetStatus);
        orderAdapter.c();
    }

    @Override
    public void updateStatusError(String error) {

    }

    @Override
    public void updatePrintSuccess(String message) {
        ToastUtils.showToast("等待补打");
        // Uses selectedOid, the order from the latest printOrder call.
        PrintUtils.removeOrder(selectedOid);
    }

    @Override
    public void updatePrintError(String error) {
        ToastUtils.showToast(error);
    }
    AlertDialog.Builder alertBuilder = null;
    private String[] statusLabels = {"取餐中", "配送中", "已送达"};

}
