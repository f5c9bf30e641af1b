/*
 * Lists voucher campaigns page by page for the current enterprise and status, and starts detail,
 * add, delete and invalidate actions. refresh and loadMore set loadMode and page and then call
 * loadVouchers; the presenter answers through getSuccess or getError, which merge the results into
 * vouchers, the list shared with the adapter. Deletions and chart visits are recorded as
 * ClickHandle entries, and onDestroy uploads them with the time spent on the screen.
 */
package com.lorvolia.quicktouch.ui.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.lorvolia.quicktouch.MoneyFormatter;
import com.lorvolia.quicktouch.MyApplication;
import com.lorvolia.quicktouch.R;
import com.lorvolia.quicktouch.bean.ClickHandle;
import com.lorvolia.quicktouch.bean.DiscountClick;
import com.lorvolia.quicktouch.bean.Voucher;
import com.lorvolia.quicktouch.constants.ApiUrls;
import com.lorvolia.quicktouch.listener.RefreshListener;
import com.lorvolia.quicktouch.mvp.presenter.VoucherPresenter;
import com.lorvolia.quicktouch.mvp.view.VoucherView;
import com.lorvolia.quicktouch.ui.adapter.VoucherAdapter;
import com.lorvolia.quicktouch.util.DateFormatter;
import com.lorvolia.quicktouch.util.DateUtils;
import com.lorvolia.quicktouch.util.ToastUtils;
import com.lorvolia.quicktouch.view.CustomInputDialog;
import com.lorvolia.quicktouch.view.MyRefreshListView;
import com.lorvolia.quicktouch.view.TitleBar;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class VoucherActivity extends BaseActivity<VoucherView, VoucherPresenter> implements RefreshListener, VoucherView, TitleBar.TitleBarListener {

    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.listview)
    MyRefreshListView listview;
    @BindView(R.id.rg)
    RadioGroup rg;


    /**
     * The adapter holds this same list, so every change must be followed by notifyDataSetChanged.
     */
    List<Voucher> vouchers = new ArrayList<>();

    /**
     * Action records collected during the visit; onDestroy uploads at most the first 20.
     */
    List<ClickHandle> clickHandles = new ArrayList<>();

    /**
     * Index saved by confirmDelete and removed by deleteSuccess when the server confirms.
     */
    int position = 0;

    VoucherAdapter adapter;

    String[] dialogItems = {"设为失效"};

    AlertDialog.Builder dialogBuilder = null;

    /**
     * Next page to request; refresh resets it to 1, and each successful load adds 1.
     */
    int page = 1;

    CustomInputDialog dialog = null;

    /**
     * Status filter sent with each list request and passed on to the detail screen.
     */
    String status = "进行中";

    Intent intent = null;

    Voucher selectedVoucher;

    /**
     * Either "refresh", where results replace the list, or "loadMore", where they are appended.
     */
    String loadMode = "refresh";

    /**
     * Started in confirmDelete and completed in deleteVoucher, so confirmDelete must run first.
     */
    ClickHandle clickHandle;

    /**
     * Set in initView and onDestroy; together they bound the visit that gets reported.
     */
    private String startTime = "";
    private String endTime = "";

    private void uploadClickHandles(){
        // subList keeps the first 20 records; for example, 25 records upload as indices 0 to 19.
        if (clickHandles.size() > 20) {
            clickHandles = clickHandles.subList(0, 20);
        }
        DiscountClick dc = new DiscountClick();
        dc.setEntid(MyApplication.user.getEnterId());
        dc.setEnterTime(startTime);
        dc.setLeaveTime(endTime);
        dc.setTitle("代金券");
        dc.setHandle(JSON.toJSONString(clickHandles));
        // Stay time is the number of seconds between entering and leaving the screen.
        dc.setStaryTime(DateUtils.secondsBetween(startTime, endTime));
        String json = JSON.toJSONString(dc);
        model.requestPJson(null, ApiUrls.PromotionEventApi.addDiscountEventUrl, json, null);
    }

    @Override
    public void deleteError(String msg) {
        ToastUtils.showToast(this, msg);
    }

    @Override
    public void deleteSuccess(String msg) {
        ToastUtils.showToast(this, msg);
        // Removes the index that confirmDelete stored, not one returned by the server.
        vouchers.remove(position);
        adapter.notifyDataSetChanged();
    }

    void deleteVoucher(int id) {
        // params is shared with loadVouchers, so it is cleared to drop stale keys such as page and
        // status.
        params.clear();
        params.put("id", id + "");
        clickHandle.setSubmit(true);
        clickHandle.setLeaveTime(DateFormatter.formatDateTime(new Date()));
        clickHandle.setStayTime(DateUtils.secondsBetween(clickHandle.getEnterTime(), clickHandle.getLeaveTime()));
        // The record is added before the request, so the attempt is logged whether or not the
        // delete succeeds.
        clickHandles.add(clickHandle);
        presenter.deleteTicket(this, ApiUrls.DiscountApi.deleteTicketUrl, params);
    }

    public void confirmDelete(final int position) {
        clickHandle = new ClickHandle();
        clickHandle.setAction("删除");
        clickHandle.setEnterTime(DateFormatter.formatDateTime(new Date()));
        this.position = position;
        // Stores the position for deleteSuccess, and also passes it to the dialog listener.
        dialog = new CustomInputDialog(this, new VoucherDialogListener(this, position));
        // The dialog is only a yes/no prompt, so its input fields are hidden.
        dialog.hideAllViews();
        dialog.showWithValues("提示", "删除券不影响已发券的使用，确定删除 ？", "", "", false);
    }

    void confirmInvalidate(final int id) {
        dialog = new CustomInputDialog(this, new VoucherInvalidateCallback(this, id));
        dialog.hideAllViews();
        dialog.showWithValues("提示", "失效后状态无法恢复，确定失效所选代金券活动？", "", "", false);
    }

    @Override
    public void getError(String msg) {
        ToastUtils.showToast(this, msg);
        listview.onRefreshComplete();
        // A message containing 暂无 (no data) is treated as an empty result; on a refresh the stale
        // list is cleared, and the footer shows in either mode.
        if (msg.contains("暂无")) {
            if ("refresh".equals(loadMode)) {
                vouchers.clear();
                adapter.notifyDataSetChanged();

            }
            listview.showFooter();
        }
    }

    @Override
    public void getSuccess(List<Voucher> vouchers) {
        if ("refresh".equals(loadMode)) {
            this.vouchers.clear();
        }
        // page advances in both modes, so the next loadMore asks for the following page.
        page += 1;
        listview.onRefreshComplete();
        this.vouchers.addAll(vouchers);
        adapter.notifyDataSetChanged();

        if ("refresh".equals(loadMode)) {
            listview.getRefreshableView().setSelection(0);
        }
        // Here vouchers is the batch just received, not the field; fewer than 20 means the last
        // page, so the footer shows, while exactly 20 hides it so more can load.
        if (vouchers.size() < 20) {
            listview.showFooter();
        } else {
            listview.hideFooter();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vouchers;
    }

    @Override
    protected void initView() {
    	// Marks the start of the visit for the uploaded summary.
    	startTime = DateFormatter.formatDateTime(new Date());
        listview.setListener(this);
    	adapter = new VoucherAdapter(vouchers);
        adapter.setShowChart(true);
        listview.setAdapter(adapter);
        titlebar.setTopBarClickListener(this);
        titlebar.setTitle("代金券");
        titlebar.setRightTv("发券");
        // The listener is registered before the second button is checked, so that check triggers
        // it for the initial selection.
        rg.setOnCheckedChangeListener(new VoucherStatusListener(this));
        ((RadioButton)rg.getChildAt(1)).setChecked(true);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK; any screen that returns it causes a reload from page 1,
        // whatever the request code.
        if (resultCode == -1) {
            refresh();
        }
        // The random-voucher screen and the chart's back button finish without result data.
        if (data != null) {
            clickHandles.add((ClickHandle) data.getSerializableExtra("data"));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // endTime must be set before the upload reads it.
        endTime = DateFormatter.formatDateTime(new Date());
        uploadClickHandles();
    }

    @OnClick(R.id.titlebar)
    public void toTop() {
        listview.getRefreshableView().setSelection(0);
    }

    void loadVouchers() {
        // Cleared so that the id key from a delete request is not sent along.
        params.clear();
        params.put("entid", MyApplication.user.getEnterId());
        params.put("page", page + "");
        params.put("status", status);
        presenter.getVoucherList(this, ApiUrls.DiscountApi.getTicketsUrl, params);
    }

    @Override
    public void refresh() {
        // Reloads from the first page and replaces the current list.
        loadMode = "refresh";
        page = 1;
        loadVouchers();
    }

    @Override
    public void onItemClick(int position) {
        // Positions are 1-based, because the item at position is read from index position - 1;
        // with 3 vouchers, positions 1 to 3 map to indices 0 to 2.
        if (position <= vouchers.size()) {
            selectedVoucher = vouchers.get(position - 1);
            // Ticket type 1 opens the quota voucher screen, and any other type opens the random
            // voucher screen.
            if (selectedVoucher.getTickettype() == 1) {
                intent = new Intent(this, QuotaVoucherActivity.class);
            } else {
                intent = new Intent(this, RandomVoucherActivity.class);
            }
            intent.putExtra("bean", selectedVoucher);
            intent.putExtra("status", status);
            intent.putExtra("action", "details");
            // Request code 123 is shared with onRightClick; onActivityResult does not check it.
            startActivityForResult(intent, 123);
        }
    }

    @Override
    public void onItemLongClick(int position) {
        // The menu is shown only when MoneyFormatter allows the action; its single item is handled
        // by VoucherInvalidateListener with this position.
        if (MoneyFormatter.isActionAllowed(this)) {
            if (position <= vouchers.size()) {
                dialogBuilder = new AlertDialog.Builder(this);
                dialogBuilder.setItems(dialogItems, new VoucherInvalidateListener(this, position));
                dialogBuilder.setCancelable(true);
                dialogBuilder.show();
            }
        }
    }

    @Override
    public void loadMore() {
        // page is not reset, so the request fetches the page after the last one loaded.
        loadMode = "loadMore";
        loadVouchers();
    }

    @Override
    public void setInvalidError(String msg) {
        ToastUtils.showToast(this, msg);
    }

    @Override
    public void setInvalidSuccess(String msg) {
        ToastUtils.showToast(this, "设置成功");
        // Reloads from page 1 so the changed status is shown.
        refresh();
    }

    @Override
    protected VoucherPresenter createPresenter() {
        return new VoucherPresenter();
    }

    @Override
    public void onBackClick() {
        finish();
    }

    @Override
    public void onRightClick() {
        if (MoneyFormatter.isActionAllowed(this)) {
            // Opens the quota voucher screen in add mode; a RESULT_OK return refreshes the list.
            intent = new Intent(this, QuotaVoucherActivity.class);
            intent.putExtra("action", "add");
            startActivityForResult(intent, 123);
        }
    }
}
