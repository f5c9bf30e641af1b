/*
 * Shows today's pending orders for the merchant's enterprise in a paged, pull-to-refresh list, and
 * drives the actions taken on them: dispatching one order or all of them, self-delivery, refund
 * decisions, reprinting and opening details. It also edits the default delivery fee, the
 * auto-dispatch mode and the logistics strategy. Each action builds a request, either in the
 * inherited params map or as a JSON string, and hands it to the presenter. The presenter answers
 * through the LtNoPushOrderView callbacks, which update orders, the adapter, the parent tab badge
 * and, for settings, MyApplication.user, which is then saved to UserPrefs. Per-order actions store
 * the row index in position, oid or detailPosition before the request, and the matching callback
 * acts on whatever index is stored when the answer arrives.
 */
package com.lorvolia.quicktouch.ui.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.allen.library.SuperTextView;
import com.lorvolia.quicktouch.MoneyFormatter;
import com.lorvolia.quicktouch.MyApplication;
import com.lorvolia.quicktouch.R;
import com.lorvolia.quicktouch.bean.Order;
import com.lorvolia.quicktouch.bean.PageResponse;
import com.lorvolia.quicktouch.bean.PreCreateOrderWaybills;
import com.lorvolia.quicktouch.bean.PrintState;
import com.lorvolia.quicktouch.listener.RefreshListener;
import com.lorvolia.quicktouch.constants.ApiUrls;
import com.lorvolia.quicktouch.constants.OrderStatus;
import com.lorvolia.quicktouch.mvp.presenter.LtNoPushOrderPresenter;
import com.lorvolia.quicktouch.mvp.view.LtNoPushOrderView;
import com.lorvolia.quicktouch.printing.PrintUtils;
import com.lorvolia.quicktouch.ui.activity.OrderDetailsActivity;
import com.lorvolia.quicktouch.ui.adapter.OrderPayStateAdapter;
import com.lorvolia.quicktouch.util.ToastUtils;
import com.lorvolia.quicktouch.util.UserPrefs;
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
 * Must be hosted as a child of OutOrderFragment, because the list callbacks cast
 * getParentFragment() to it to update the badge of tab 0.
 */
public class LtNoPushOrderFragment extends BaseFragment<LtNoPushOrderView, LtNoPushOrderPresenter> implements RefreshListener,LtNoPushOrderView{
    @BindView(R.id.logistics_tv)
    SuperTextView logisticsTv;
    @BindView(R.id.autoSend)
    TextView autoSend;
    @BindView(R.id.change_mode)
    TextView changeMode;
    @BindView(R.id.emptyRecyclerView)
    EmptyRecyclerView emptyRecyclerView;



    @BindView(R.id.smart)
    SmartRefreshLayout smart;
    public OrderPayStateAdapter orderAdapter;
    /**
     * Backing list handed to the adapter in initView. It is only cleared, appended to or shrunk in
     * place after the constructor, so the adapter and this fragment keep seeing the same rows.
     */
    List<Order> orders;
    /**
     * Next page number to request. Reset to 1 on refresh, set to 2 once the refresh has loaded
     * page 1, and advanced when a load-more returns at least one order.
     */
    private int page = 1;
    /**
     * Order id of the last reprint request, read again by updatePrintSuccess to drop that order
     * from PrintUtils.
     */
    int oid = 0;
    private Intent detailIntent = null;
    /**
     * Order-selection dialog built by showOrderDialog; sendOrderSuccess dismisses it and sets it
     * back to null so a later success does not touch a stale dialog.
     */
    Dialog dialog = null;

    @BindView(R.id.one_key_push)
    TextView oneKeyPush;
    @BindView(R.id.commission)
    TextView commission;

    /**
     * Server-side count from the last loaded page, decremented locally after each single dispatch
     * or self-delivery and pushed to the tab badge.
     */
    private int totalCount = 0;
    /**
     * Row index of the order the pending request is about; sendOrderSuccess, selfSendSuccess,
     * sendRefundStatus and handleRefoundSuccess all read it, so it must be set before their
     * requests start.
     */
    int position =0;
    /**
     * Day string (yyyy-MM-dd, GMT+8) of the orders currently listed; loadOrders compares it with
     * today to detect a day change.
     */
    String lastDate="";
    String currentDate="";
    String autoSendFlag="false";
    /**
     * Holds the validated, formatted fee between saveCom and modifyComSuccess, which writes it to
     * the user record.
     */
    String commissionValue="0.00";


    @BindView(R.id.lt_ll)
    LinearLayout ltLl;

    @BindView(R.id.edit_com)
    EditText editCom;
    @BindView(R.id.cancel_save)
    TextView cancelSave;
    /**
     * Replaced by each confirmation prompt; only the latest dialog is referenced.
     */
    CustomInputDialog inputDialog=null;

    AlertDialog.Builder tacticsDialogBuilder=null;

    @BindView(R.id.save)
    TextView save;
    String initDate;
    SimpleDateFormat dateFormat;

    /**
     * Order matters: index 0 is sent as "FEE" and index 1 as "DISTANCE" in
     * updateDeliveryTacticsRequest.
     */
    private String[] tacticsItems = new String[]{"费用优先","配送距离优先"};
    int tacticsIndex=0;


    /**
     * The list is created here, before initView, so the adapter built there wraps this same
     * instance.
     */
    public LtNoPushOrderFragment() {
        this.orders = new ArrayList<Order>();
    }

    public static LtNoPushOrderFragment newInstance() {
        return new LtNoPushOrderFragment();
    }



    @Override
    protected LtNoPushOrderPresenter createPresenter() {
        return new LtNoPushOrderPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_lt_waite_order;
    }

    @Override
    public void initData() {
    }

    public View emptyView;
    @Override
    public void initView() {
        // Days are computed in GMT+8 whatever the device zone is, so the day rollover check in
        // loadOrders changes at the same moment on every device.
        dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT+8"));
        initDate=dateFormat.format(new Date());
        // Seeding lastDate with today keeps the first loadOrders call from treating startup as a
        // day change.
        lastDate=initDate;

        emptyView = new CustomEmptyView(context);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        orderAdapter=new OrderPayStateAdapter(R.layout.order_list_new_item, orders, context);

        emptyRecyclerView.setLayoutManager(layoutManager);
        emptyRecyclerView.setAdapter(orderAdapter);
        emptyRecyclerView.addItemDecoration(new SpacingItemDecoration(0, c.a.a.d.a_2.a(getActivity(), 5f)));
        orderAdapter.a(new ItemClickListener(this));
        orderAdapter.a(new ItemLongClickListener(this));
        smart.setOnRefreshListener(new OrderRefreshListener(this));
        smart.setOnLoadMoreListener(new LoadMoreListener(this));

        //商家配置
        if (MyApplication.user.getDeliveryType() == 1) {
            // Delivery type 1 shows only the logistics-strategy row. Otherwise an LT status of 2
            // shows the fee row and the one-key dispatch button. Any other combination leaves the
            // layout's default visibility.
            ltLl.setVisibility(View.GONE);
            logisticsTv.setVisibility(View.VISIBLE);
        } else if (MyApplication.user.getLtStatus() == 2) {
            oneKeyPush.setVisibility(View.VISIBLE);
            ltLl.setVisibility(View.VISIBLE);
            logisticsTv.setVisibility(View.GONE);
            // The unit suffix is appended before formatting, so MoneyFormatter receives the fee
            // with "元" already attached.
            commission.setText(MoneyFormatter.format(MyApplication.user.getCommisstion()+"元"));
            // The label shows the current mode; modifyAutoSendSuccess reads it to flip the mode.
            autoSend.setText(MyApplication.user.isAutoSend()?"自动派单":"手动派单");
        }
        // First fetch goes through the refresh path with page 1, so refreshSuccess replaces the
        // list and sets the next page to 2.
        loadOrders(0);
    }



    /**
     * Body is assembled by string concatenation, so com is inserted verbatim between quotes;
     * saveCom passes an already validated and formatted amount.
     */
    void modifyCommission(String com) {
        String jsonString="{\"EnterpriseId\":\""+MyApplication.user.getEnterId()+"\",\"commisstion\":\""+com+"\"}";
        presenter.modifyCom(context, ApiUrls.AccountApi.modifyCommissionUrl,jsonString);
    }

    /**
     * Ids of every order currently listed, used to drop repeats when a later page overlaps rows
     * already shown; refreshSuccess and a day change clear it.
     */
    private List<Integer> loadedOids=new ArrayList<Integer>();

    @Override
    public void loadMoreSuccess(PageResponse<Order> result) {
        smart.finishRefresh(true);
        smart.finishLoadMore(true);
        List<Order> loadOrders = result.getData();
        // An empty page leaves page, the list and the badge unchanged, so the next load-more asks
        // for the same page again.
        if (loadOrders.size() > 0) {
            page += 1;
            // Walks backwards so that removing a duplicate at i does not shift the rows not yet
            // visited.
            for (int i = loadOrders.size() - 1; i >= 0; i--) {
                if(loadedOids.contains(loadOrders.get(i).getOid())){
                    loadOrders.remove(i);
                }else{
                    // Keeps only the last four characters of the serial number for display, e.g.
                    // 123456789 becomes "6789".
                    String lsh=String.valueOf(loadOrders.get(i).getSerialNumber());
                    if(!TextUtils.isEmpty(lsh)){
                        loadOrders.get(i).setLsh(lsh.substring(lsh.length()-4));
                    }
                    String payTime=loadOrders.get(i).getPayTime();
                    if(!TextUtils.isEmpty(payTime)){
                        // Cuts the time of day out of an ISO-style timestamp: for
                        // "…T09:15:30+08:00" it keeps "09:15:30", the text between "T" and the
                        // first "+".
                        int start=payTime.indexOf("T");
                        int endIndex=payTime.indexOf("+");
                        String payTimeDot=payTime.substring(start+1,endIndex);
                        loadOrders.get(i).setPayTime(payTimeDot);
                    }
                    // Recording the id here means a row repeated on a later page is removed by the
                    // check above.
                    loadedOids.add(loadOrders.get(i).getOid());
                }
            }

            // Rows are appended in server order, since removals above do not reorder the remaining
            // items.
            orders.addAll(loadOrders);
            orderAdapter.c();

            // Badge uses the server's total, not the number of rows shown.
            totalCount=result.getDataCount();
            ((OutOrderFragment) getParentFragment()).updateTabBadge(0, totalCount);
        }
    }


    @Override
    public void loadMore() {
        // Argument 1 selects the load-more request in loadOrders; the page number comes from the
        // page field.
        loadOrders(1);
    }



    @Override
    public void refresh() {
        // Resetting page here and then calling loadOrders(0) requests page 1, which refreshSuccess
        // replaces the list with.
        page = 1;
        loadOrders(0);
    }

    @Override
    public void refreshSuccess(PageResponse<Order> result) {
        List<Order> loadOrders = result.getData();
        // Page 1 is now loaded, so the next load-more asks for page 2.
        page = 2;

        // Both the rows and the duplicate filter are reset so the new first page starts a fresh id
        // set.
        orders.clear();
        loadedOids.clear();
        // Same serial and pay-time trimming as loadMoreSuccess, but without duplicate removal
        // since the list was just emptied.
        for(int i=0;i<loadOrders.size();i++){
            String lsh=String.valueOf(loadOrders.get(i).getSerialNumber());
            if(!TextUtils.isEmpty(lsh)){
                loadOrders.get(i).setLsh(lsh.substring(lsh.length()-4));
            }

            String payTime=loadOrders.get(i).getPayTime();
            if(!TextUtils.isEmpty(payTime)){
                int start=payTime.indexOf("T");
                int endIndex=payTime.indexOf("+");
                String payTimeDot=payTime.substring(start+1,endIndex);
                loadOrders.get(i).setPayTime(payTimeDot);
            }
            loadedOids.add(loadOrders.get(i).getOid());
        }
        orders.addAll(loadOrders);
        orderAdapter.c();

        smart.finishRefresh(true);
        smart.finishLoadMore(true);
        totalCount=result.getDataCount();
        ((OutOrderFragment) getParentFragment()).updateTabBadge(0, totalCount);
    }

    @Override
    public void refreshError(String msg) {
        ToastUtils.showToast(msg);
        // Both spinners are stopped on either error, because the same request path can be running
        // for a refresh or a load-more.
        smart.finishRefresh(true);
        smart.finishLoadMore(true);
    }

    @Override
    public void loadMoreError(String msg) {
        // Load-more failures are silent; only the spinners are stopped and page is not advanced,
        // so a retry requests the same page.
        smart.finishRefresh(true);
        smart.finishLoadMore(true);
    }


    public void loadOrders(int loadMore) {
        // If the GMT+8 day has changed since the last load, the old day's rows are dropped and
        // paging restarts at 1, whichever of refresh or load-more was asked for.
        currentDate=dateFormat.format(new Date());
        if(!lastDate.equals(currentDate)){
            orders.clear();
            orderAdapter.c();
            loadedOids.clear();
            page = 1;
            lastDate = currentDate;
        }


        // params is shared by every request this fragment builds, so it is cleared and refilled
        // before each one.
        params.clear();
        params.put("entid", MyApplication.user.getEnterId());
        params.put("page", "" + page);
        params.put("isDetail", "true");
        params.put("status", "" + OrderStatus.pendingStatus);
        // 0 routes the answer to refreshSuccess, any other value to loadMoreSuccess.
        if (loadMore == 0) {
            presenter.refreshOrders(null, ApiUrls.OrderApi.getTodayOrdersByBossUrl, params);
        } else {
            presenter.loadMoreOrders(null, ApiUrls.OrderApi.getTodayOrdersByBossUrl, params);
        }
    }



    public void printOrder(int position){

        // Reprint only proceeds if local or cloud printing is on; the oid and index are stored for
        // updatePrintSuccess.
        if(MyApplication.localPrintOpen||MyApplication.cloudPrintOpen){
            oid = orders.get(position).getOid();
            this.position =position;
            // The server is told the order is not yet printed; on success the order is removed
            // from PrintUtils and the user is told it awaits reprint.
            markNotPrinted(oid);
        }else {
            ToastUtils.showToast(getContext(), "当前设备未开启打印");
        }
    }


    /**
     * The parameter oid shadows the field; only the value passed in is sent.
     */
    public void markNotPrinted(int oid){
        params.clear();
        params.put("Oid", ""+oid);
        params.put("Entid", MyApplication.user.getEnterId());
        presenter.setNotPrint(getContext(), ApiUrls.PrinterApi.isPrintUrl, params);
    }

    @Override
    public void getLogisticsSuccess(List<PreCreateOrderWaybills> response) {

    }

    @Override
    public void getLogisticsError(String errMsg) {
        ToastUtils.showToast(context, errMsg);
    }


    @Override
    public void onItemClick(int position) {
        // The click position is taken as one-based: row n of the list maps to orders index n - 1,
        // which is kept in detailPosition for onActivityResult.
        if (position <= orders.size()) {
            detailPosition = position - 1;
            Order order=orders.get(detailPosition);
            detailIntent = new Intent(context,
                    OrderDetailsActivity.class);
            detailIntent.putExtra("order", order);
            // Request code 123 starts the detail screen; the result is handled in
            // onActivityResult.
            startActivityForResult(detailIntent, 123);
        }
    }


    @OnClick(R.id.change_mode)
    public void autoSend(){
        String tip="";
        // The prompt names the mode change from the current user flag; the actual switch happens
        // in toggleAutoSend once the dialog callback confirms.
        if(MyApplication.user.isAutoSend()){
            tip="是否将【自动派单】切换为【手动派单】?";
        }else {
            tip="是否将【手动派单】切换为【自动派单】?";
        }
        inputDialog=new CustomInputDialog(context,new NoPushConfirmCallback(this));
        inputDialog.hideAllViews();
        inputDialog.showWithValues("提示",tip,"","",false);
    }

    final void toggleAutoSend(){
        // Sends the negation of the current flag, e.g. isAutoSend() true gives "autoSend":false.
        String data = "{\"EnterpriseId\":\"" + MyApplication.user.getEnterId() + "\",\"autoSend\":" + !MyApplication.user.isAutoSend() + "}";
        presenter.modifyAutoSend(context, ApiUrls.AccountApi.modifyAutoSendUrl, data);
    }

    @Override
    public void modifyAutoSendSuccess(String msg) {
        ToastUtils.showToast(msg);
        // The new mode is derived from the label text rather than the user flag, so the label and
        // the flag must agree when this runs; initView sets the label from the flag.
        if(autoSend.getText().toString().equals("自动派单")){
            autoSend.setText("手动派单");
            MyApplication.user.setAutoSend(false);
        }else{
            autoSend.setText("自动派单");
            MyApplication.user.setAutoSend(true);
        }
        // The updated user is serialised and saved under "userdata" so the new mode persists.
        String userJsonString=JSON.toJSONString(MyApplication.user);
        UserPrefs.getInstance().putString("userdata",userJsonString);
    }

    @Override
    public void modifyAutoSendError(String msg) {
        ToastUtils.showToast(msg);
    }



    public void dispatchAll(){
        // The request body is an Order carrying only the enterprise id and the current default
        // commission, which the dispatch-all request sends for the pending orders.
        Order order =new Order();
        order.setEntid(MyApplication.user.getEnterId());
        order.setCommission(MyApplication.user.getCommisstion());
        String data=JSON.toJSONString(order);
        presenter.sendAllOrder(context, ApiUrls.OrderApi.pushAllOrderUrl,data);
    }
    @Override
    public void sendAllOrderSuccess(String msg) {
        // On success the whole local list is emptied and the badge set to 0 without reloading from
        // the server.
        orders.clear();
        orderAdapter.c();
        ((OutOrderFragment) getParentFragment()).updateTabBadge(0,0);
        ToastUtils.showToast("提交成功");
    }

    @Override
    public void sendAllOrderError(String msg) {
        ToastUtils.showToast(msg);
    }


    public void  sendOrder(Order order){
        // An oid of zero or below is rejected locally and no request is sent.
        if(order.getOid()<=0){
            ToastUtils.showToast("订单无效");
            return;
        }
        String data=JSON.toJSONString(order);
        presenter.sendOrder(context, ApiUrls.OrderApi.pushNewOrderUrl,data);
    }

    @Override
    public void sendOrderSuccess(String msg) {
        // Removes the row at the stored position, so position must still point at the dispatched
        // order when this answer arrives.
        orders.remove(position);
        orderAdapter.c();

        totalCount--;
        ((OutOrderFragment) getParentFragment()).updateTabBadge(0, totalCount);

        ToastUtils.showToast("派单成功");
        // Closes the selection dialog only if one is open.
        if(dialog!=null){
            dialog.dismiss();
            dialog=null;
        }
    }

    public void selfDeliver(int position){
        Order order=orders.get(position);
        if(order.getOid()>0){
            this.position=position;
            // Worker id -1 with the accepted status marks the order as delivered by the merchant.
            order.setWorkerId(-1);
            order.setOrder_status(OrderStatus.acceptedStatus);
            String formData=JSON.toJSONString(order);
            presenter.selfSend(context, ApiUrls.OrderApi.selfSendOrderUrl,formData);
        }else{
            ToastUtils.showToast("订单无效");
        }
    }


    public void showSendConfirmDialog(int position){
        Order order=orders.get(position);
        inputDialog=new CustomInputDialog(context,new PushConfirmCallback(this,position,order));
        inputDialog.hideAllViews();
        inputDialog.setCancelText("取消");
        String tip="";
        int payState= order.getPayState();
        // Pay state 2 switches the prompt to a warning that the customer has requested a refund.
        if(payState==2){
            tip="当前订单顾客发起的退款申请，是否继续派单？";
        }else{
            tip="确定派单";
        }
        inputDialog.showWithValues("提示",tip,"","",false);
    }

    public void showCancelSendDialog(int position){
        inputDialog=new CustomInputDialog(context,new NoPushOrderCallback(this,position));
        inputDialog.hideAllViews();
        inputDialog.setCancelText("取消");
        String tip="";
        int payState= orders.get(position).getPayState();
        // Same refund-state check as showSendConfirmDialog, with the self-delivery wording for
        // state 2.
        if(payState==2){
            tip="当前订单顾客发起的退款申请，是否继续自送？";
        }else{
            tip="确定派单";
        }

        inputDialog.showWithValues("提示",tip,"","",false);
    }

    @Override
    public void updatePrintSuccess(String msg) {
        ToastUtils.showToast("等待补打");
        // Uses the oid field stored by printOrder, not a value from the response.
        PrintUtils.removeOrder(oid);
    }

    @Override
    public void updatePrintError(String msg) {
        ToastUtils.showToast(msg);
    }



    public void showOrderDialog(int position) {
        int _pos = position;
        Order order = orders.get(_pos);
        dialog= new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
         View view = LayoutInflater.from(context).inflate(R.layout.dialog_order_select_layout, null);
        TextView cancel =  view.findViewById(R.id.cancel);
        TextView ok =  view.findViewById(R.id.ok);
        RadioButton radioButton = view.findViewById(R.id.radio_btn);

        TextView tradeTypeTv=view.findViewById(R.id.tradeType);
        TextView payTotalTv=view.findViewById(R.id.pay_total);
        TextView lshTv=view.findViewById(R.id.lsh_tv);
        TextView tradingCodeTv=view.findViewById(R.id.trading_code);

        lshTv.setText(order.getLsh());
        payTotalTv.setText(""+order.getPayTotal());
        tradeTypeTv.setText(order.getTradeType());
        tradingCodeTv.setText(order.getTradingCode());

        cancel.setOnClickListener(new LtNoPushOrderDismissListener(this));
        ok.setOnClickListener(new LtNoPushOrderOptionClickListener(this,_pos,radioButton));
        dialog.setContentView(view);
        dialog.show();
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes();  //获取对话框当前的参数值
        // Dialog width is set to nine tenths of the screen width, e.g. 1080 becomes 972.
        p.width = (int) (MyApplication.screenWidth * 9 / 10);    //宽度
        dialog.getWindow().setAttributes(p);     //设置生效
    }




    @OnClick(R.id.one_key_push)
    public void oneKeyPush(){
        inputDialog=new CustomInputDialog(context,new NoPushOrderInputListener(this));
        inputDialog.hideAllViews();

        // The fee shown in the prompt is read from the commission label, so it matches what the
        // user sees.
        inputDialog.showWithValues("一键派单","确定将未派单的外单订单按配送费【"+commission.getText().toString()+"/单】全部派送？","","",false);
    }




    @OnClick(R.id.logistics_tv)
    public void logisticsTvClick() {
        // An empty or "FEE" strategy preselects index 0; any other value preselects index 1.
        if(TextUtils.isEmpty(MyApplication.user.getDeliveryTactics())||MyApplication.user.getDeliveryTactics().equals("FEE")){
            tacticsIndex=0;
        }else{
            tacticsIndex=1;
        }

        tacticsDialogBuilder=new AlertDialog.Builder(context);
        tacticsDialogBuilder.setTitle("选择策略");
        // The selection listener and the confirm listener both receive this fragment; the confirm
        // path leads to updateDeliveryTacticsRequest, which reads tacticsIndex.
        tacticsDialogBuilder.setSingleChoiceItems(tacticsItems,tacticsIndex,new LtNoPushOrderDialogClickListener(this));
        tacticsDialogBuilder.setNegativeButton("确定",new LtNoPushOrderDialogConfirmListener(this));
        tacticsDialogBuilder.setCancelable(true);
        tacticsDialogBuilder.show();
    }

    final void updateDeliveryTacticsRequest(){
        params.clear();
        params.put("entid", MyApplication.user.getEnterId());
        // Index 0 maps to "FEE" and anything else to "DISTANCE", matching the order of
        // tacticsItems.
        params.put("tactics",tacticsIndex==0?"FEE":"DISTANCE");
        presenter.updateDeliveryTactics(context,ApiUrls.LogisticsApi.updateDeliveryTacticsUrl,params);
    }

    @Override
    public void updateDeliveryTacticsSuccess(String msg) {
        ToastUtils.showToast(context,msg);
        // Recomputes the value from tacticsIndex at answer time, so the index must not change
        // between the request and this callback.
        String tactics=tacticsIndex==0?"FEE":"DISTANCE";
        MyApplication.user.setDeliveryTactics(tactics);
        logisticsTv.b(tactics);
    }

    @Override
    public void updateDeliveryTacticsError(String msg) {
        ToastUtils.showToast(context,msg);
    }




    public void showRefundDialog(int type){
        inputDialog=new CustomInputDialog(context,new LtNoPushOrderConfirmListener(this,type));
        inputDialog.hideAllViews();
        // Type 1 asks to approve the refund; any other type asks to reject it.
        String tip="确认"+(type==1?"同意":"驳回")+"退款申请？";
        inputDialog.showWithValues("提示",tip,"","",false);
    }

    public void dialPhone(String buyerPhone) {
        // ACTION_DIAL opens the dialer with the number filled in; the call is not placed
        // automatically.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + buyerPhone);
        intent.setData(data);
        startActivity(intent);
    }

    final void sendRefundStatus(int refundState){
        params.clear();
        // The order id comes from the stored position, so position must point at the order whose
        // refund is being decided.
        String jsonStr="{\"oid\":"+orders.get(position).getOid()+",\"status\":"+refundState+"}";
        // The JSON is Base64-encoded with the DEFAULT flag and sent as the single "str" parameter.
        String strParamsBase64 = Base64.encodeToString(jsonStr.getBytes(), Base64.DEFAULT);
        params.put("str",strParamsBase64);
        presenter.handleRefound(context,ApiUrls.OrderApi.updateRefundOrderUrl,params);
    }

    @Override
    public void handleRefoundError(String msg) {
        ToastUtils.showToast(msg);
    }

    @Override
    public void handleRefoundSuccess(String msg) {
        // A reply of "1" removes the order from the list. Any other reply keeps the row, resets
        // its pay state to 1 and clears its trade type, trading code and bank type.
        if(msg.equals("1")){
            ToastUtils.showToast("退款提交成功");

            orders.remove(position);
            orderAdapter.c();

        }else{
            ToastUtils.showToast("提交成功");

            Order order=orders.get(position);
            order.setPayState(1);
            order.setTradeType("");
            order.setTradingCode("");
            order.setBankType("");
            orderAdapter.c();
        }
    }


    @Override
    public void getPrintStateSuccess(List<PrintState> printStateList) {

    }

    @Override
    public void getPrintStateError() {

    }

    @Override
    public void modifyWorkerModeError(String msg) {

    }



    @Override
    public void onItemLongClick(int mode) {

    }

    @Override
    public void sendOrderError(String msg) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent dataSelf) {
        super.onActivityResult(requestCode, resultCode, dataSelf);
        // Only the result code is checked. The returned order is compared with the row stored in
        // detailPosition, and the row is updated only when the pay states differ.
        if (resultCode == Activity.RESULT_OK) {
            Order o1=(Order)dataSelf.getSerializableExtra("order");
            Order o2=orders.get(detailPosition);
            if(o1.getPayState()!=o2.getPayState()){
                o2.setPayState(o1.getPayState());
                o2.setTradeType(o1.getTradeType());
                o2.setTradingCode(o1.getTradingCode());
                o2.setBankType(o1.getBankType());
                orderAdapter.c();
            }
        }
    }


//商家基本信息设置
    @OnClick(R.id.save)
    public void saveCom () {
        // The same button toggles between "编辑" (edit) and "保存" (save): in edit mode it opens the
        // editor, prefilled with the current fee and the cursor at the end, and shows the
        // keyboard.
        if(save.getText().toString().equals("编辑")){
            commission.setVisibility(View.GONE);
            editCom.setVisibility(View.VISIBLE);

            oneKeyPush.setVisibility(View.GONE);

            editCom.setText(MyApplication.user.getCommisstion());
            editCom.setSelection(editCom.getText().toString().length());
            editCom.setFocusableInTouchMode(true);
            editCom.requestFocus();
            InputMethodManager imm = (InputMethodManager) editCom.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(editCom, 0);
            editCom.requestFocus();
            editCom.setFocusable(true);
            cancelSave.setVisibility(View.VISIBLE);
            save.setText("保存");


            return;
        }


        commissionValue = editCom.getText().toString().trim();
        // Amounts over 100 stop here with a warning. Empty or non-numeric text stops here with a
        // prompt.
        double comAmount;
        try {
            comAmount = Double.valueOf(commissionValue);
        } catch (NumberFormatException e) {
            ToastUtils.showToast("请输入正确的配送费");
            return;
        }
        if(comAmount>100){
            ToastUtils.showToast("配送费超过100元了，请慎重！");
            return;
        }
       // The formatted amount is kept in commissionValue for modifyComSuccess; the request itself
       // is sent from the dialog's confirm path.
       commissionValue= MoneyFormatter.format(commissionValue);
        // The prompt shows the old fee from the label and the new formatted fee before anything is
        // sent.
        inputDialog=new CustomInputDialog(context,new LtNoPushOrderDialogListener(this));
        inputDialog.hideAllViews();
        inputDialog.showWithValues("提示","默认配送费从【"+commission.getText().toString()+"】调整为【"+MoneyFormatter.format(commissionValue)+"元】，提交后立即生效。是否确认？","","",false);
    }

    @Override
    public void modifyComError(String msg) {
        ToastUtils.showToast(msg);
    }

    @Override
    public void modifyComSuccess(String msg) {
        ToastUtils.showToast(msg);
        oneKeyPush.setVisibility(View.VISIBLE);
        // The label and the user record both take commissionValue as it was when the confirm
        // dialog was shown.
        commission.setText(String.format("%s元", MoneyFormatter.format(commissionValue)));

        commission.setVisibility(View.VISIBLE);

        // The new fee is saved to the user record and persisted under "userdata", so dispatchAll
        // and the next launch use it.
        MyApplication.user.setCommisstion(commissionValue);
        String userJsonString=JSON.toJSONString(MyApplication.user);
        UserPrefs.getInstance().putString("userdata",userJsonString);

        editCom.setVisibility(View.GONE);
        cancelSave.setVisibility(View.GONE);
        save.setText("编辑");
    }


    @OnClick(R.id.cancel_save)
    public void cancelSaveCom(){
        // Leaves edit mode without sending anything; the typed text stays in the hidden field and
        // is replaced on the next edit.
        save.setText("编辑");

        oneKeyPush.setVisibility(View.VISIBLE);

        cancelSave.setVisibility(View.GONE);
        editCom.setVisibility(View.GONE);
        commission.setVisibility(View.VISIBLE);
    }


    @Override
    public void updateStatusError(String msg) {

    }

    @Override
    public void updateStatusSuccess(String msg) {

    }

    @Override
    public void modifyWorkerModeSuccess(String msg) {

    }




    @Override
    public void selfSendSuccess(String msg) {
        ToastUtils.showToast("设置成功");
        // Like sendOrderSuccess, removes the row at the stored position and lowers the badge count
        // by one.
        orders.remove(position);
        orderAdapter.c();
        totalCount--;
        ((OutOrderFragment) getParentFragment()).updateTabBadge(0, totalCount);
    }

    @Override
    public void selfSendError(String errMsg) {
        ToastUtils.showToast(errMsg);
    }

    /**
     * Index of the order whose detail screen is open, set by onItemClick and read by
     * onActivityResult.
     */
    private int detailPosition =0;

}
