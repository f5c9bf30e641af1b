/*
 * Lists discounts page by page, 20 per request, filtered by the state tab chosen in the radio
 * group, through SalePresenter and the SaleListView callbacks. Tapping a row opens
 * AddAllSaleActivity for details, and the title-bar button opens it to add a discount. A long
 * press on an in-progress or pending discount offers edit or invalidation. Results from that
 * screen reload the first page and record a ClickHandle, onDestroy uploads the visit with those
 * handles, and loadType tells the callbacks whether to replace the list or append to it.
 */
package com.lorvolia.quicktouch.ui.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.lorvolia.quicktouch.listener.ConfirmDialogListener;
import com.lorvolia.quicktouch.MoneyFormatter;
import com.lorvolia.quicktouch.MyApplication;
import com.lorvolia.quicktouch.R;
import com.lorvolia.quicktouch.bean.ClickHandle;
import com.lorvolia.quicktouch.bean.DiscountClick;
import com.lorvolia.quicktouch.bean.Sale;
import com.lorvolia.quicktouch.constants.ApiUrls;
import com.lorvolia.quicktouch.listener.RefreshListener;
import com.lorvolia.quicktouch.mvp.presenter.SalePresenter;
import com.lorvolia.quicktouch.mvp.view.SaleListView;
import com.lorvolia.quicktouch.ui.adapter.AllSaleAdapter;
import com.lorvolia.quicktouch.util.DateFormatter;
import com.lorvolia.quicktouch.util.DateUtils;
import com.lorvolia.quicktouch.util.ToastUtils;
import com.lorvolia.quicktouch.view.CustomInputDialog;
import com.lorvolia.quicktouch.view.MyRefreshListView;
import com.lorvolia.quicktouch.view.TitleBar;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class AllSaleActivity extends BaseActivity<SaleListView, SalePresenter>
        implements TitleBar.TitleBarListener, SaleListView, RefreshListener {
    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.activity_all_sale_listview)
    MyRefreshListView listview;
    @BindView(R.id.state_rg)
    RadioGroup rg;
    /**
     * Item labels for the long-press menu; index 0 is handled as edit and any other index as
     * invalidate.
     */
    @BindArray(R.array.sale_handle)
    String[] handle;
    @BindArray(R.array.sale_state_array)
    String[] states;
    List<Sale> sales = new ArrayList<>();
    AllSaleAdapter saleAdapter;
    /**
     * On refresh the list is cleared before results are added; on loadMore results are appended.
     */
    String loadType = "refresh";
    /**
     * Next page to request; reset to 1 on reload and incremented after each successful page.
     */
    int pageIndex = 1;
    private List<ClickHandle> handles = new ArrayList<>();
    Intent intent = null;
    int selectedIndex = 0;
    CustomInputDialog inputDialog = null;
    AlertDialog.Builder handleDialog = null;
    /**
     * Sent as the state filter; the radio group listener sets it to the checked tab's text.
     */
    String statusFilter = "进行中";
    Sale selectedSale;

    /*********time**********/
    private String startTime = "";
    private String endTime = "";

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // Visit start used for the uploaded stay time.
        startTime = DateFormatter.formatDateTime(new Date());
        listview.setListener(this);
        titlebar.setRightTv("添加");
        titlebar.setTopBarClickListener(this);
        saleAdapter = new AllSaleAdapter(sales);
        listview.setAdapter(saleAdapter);
        titlebar.setTitle("全场折扣");
        ((RadioButton) rg.getChildAt(1)).setChecked(true);

        // The tab is checked before this listener is attached, so that initial check sends no
        // request of its own; the refresh call below performs the first load.
        rg.setOnCheckedChangeListener(new AllSaleRadioCheckedListener(this));
        refresh();
    }

    @Override
    protected SalePresenter createPresenter() {
        return new SalePresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_all_sale;
    }

    @Override
    public void onBackClick() {
        finish();
    }

    @Override
    public void onRightClick() {
        if (MoneyFormatter.checkLogin(this)) {
            intent = new Intent(this, AddAllSaleActivity.class);
            intent.putExtra("action", "add");
            // Uses request code 999 for adding and 123 for details and edits; onActivityResult
            // treats all of them the same way.
            startActivityForResult(intent, 999);
        }
    }

    @Override
    public void onItemClick(int position) {
        // The position is one ahead of the index into sales: position 1 opens sales.get(0).
        if (position <= sales.size()) {
            selectedSale = sales.get(position - 1);
            intent = new Intent(this, AddAllSaleActivity.class);
            intent.putExtra("sale", selectedSale);
            intent.putExtra("action", "details");
            startActivityForResult(intent, 123);
        }
    }

    /**
     * Sends the page, a fixed page size of 20 and the state filter. params is shared with
     * confirmInvalid, so it is cleared first.
     */
    void loadSales() {
        params.clear();
        params.put("key", MyApplication.key);
        params.put("pageindex", pageIndex + "");
        params.put("pagesize", "20");
        params.put("state", statusFilter);
        presenter.getAllSale(this, ApiUrls.DiscountApi.getAllDiscountUrl, params);
    }

    @Override
    public void refresh() {
        reloadFirstPage();
    }

    @OnClick(R.id.titlebar)
    public void toTop() {
        listview.getRefreshableView().setSelection(0);
    }

    private void reloadFirstPage() {
        pageIndex = 1;
        loadType = "refresh";
        loadSales();
    }

    @Override
    public void getSaleError(String err) {
        // Every error is shown as a toast. Only an error containing the checked text counts as an
        // empty result: on refresh the list is cleared, and the footer is shown in either case.
        ToastUtils.showToast(this, err);
        listview.onRefreshComplete();
        if (err.contains("暂无")) {
            if ("refresh".equals(loadType)) {
                sales.clear();
                saleAdapter.notifyDataSetChanged();
            }
            listview.showFooter();
        }
    }

    @Override
    public void getSaleSuccess(List<Sale> list) {
        listview.onRefreshComplete();
        // On refresh, results replace the list and the view scrolls to the top; on loadMore they
        // are appended. A short page ends paging: 20 items hide the footer and the next loadMore
        // asks for pageindex 2, while 7 items show the footer.
        if ("refresh".equals(loadType)) {
            sales.clear();
        }
        pageIndex += 1;
        sales.addAll(list);
        saleAdapter.notifyDataSetChanged();
        if ("refresh".equals(loadType)) {
            toTop();
        }
        if (list.size() < 20) {
            listview.showFooter();
        } else {
            listview.hideFooter();
        }
    }

    @Override
    public void invalidError(String errcMsg) {
        ToastUtils.showToast(AllSaleActivity.this, errcMsg);
    }

    @Override
    public void invalidSuccess(String msg) {
        // Reloads from page 1 so the invalidated discount shows its new state.
        reloadFirstPage();
        ToastUtils.showToast(AllSaleActivity.this, "失效成功");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK; only that result reloads the list, but the returned
        // ClickHandle is recorded for any result.
        if (resultCode == -1) {
            reloadFirstPage();
        }
        handles.add((ClickHandle) data.getSerializableExtra("data"));
    }

    /**
     * 上传活动耗时记录
     */
    private void uploadDiscountClick() {
        // The handles go in as a nested JSON string. The stay time needs endTime, which onDestroy
        // sets just before calling this, and the request passes no context or callback.
        DiscountClick discount = new DiscountClick();
        discount.setEntid(MyApplication.user.getEnterId());
        discount.setEnterTime(startTime);
        discount.setLeaveTime(endTime);
        discount.setTitle("全场折扣");
        discount.setHandle(JSON.toJSONString(handles));
        discount.setStaryTime(DateUtils.secondsBetween(startTime, endTime));
        String jsonStr = JSON.toJSONString(discount);
        model.requestPJson(null, ApiUrls.PromotionEventApi.addDiscountEventUrl, jsonStr, null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stamps the leave time right before the upload.
        endTime = DateFormatter.formatDateTime(new Date());
        uploadDiscountClick();
    }

    @Override
    public void loadMore() {
        // Keeps pageIndex, so the next page is requested and appended.
        loadType = "loadMore";
        loadSales();
    }

    /**
     * 弹框
     */
    @Override
    public void onItemLongClick(final int position) {
        // Requires login, and only a sale whose status is in progress or pending gets the
        // edit/invalidate menu; other rows are ignored.
        if (MoneyFormatter.checkLogin(this)) {
            if (position <= sales.size()) {
                if (position > 0) {
                    selectedSale = sales.get(position - 1);
                }
                if ("进行中".equals(selectedSale.getStatus()) || "待进行".equals(selectedSale.getStatus())) {
                    handleDialog = new AlertDialog.Builder(this);
                    handleDialog.setItems(handle, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (which == 0) {//编辑
                                intent = new Intent(AllSaleActivity.this, AddAllSaleActivity.class);
                                intent.putExtra("sale", selectedSale);
                                intent.putExtra("action", "edit");
                                startActivityForResult(intent, 123);
                            } else {//失效
                                confirmInvalid(position);
                            }
                        }
                    });
                    handleDialog.setCancelable(true);
                    handleDialog.show();
                }
            }
        }
    }

    void confirmInvalid(int position) {
        // Shows a yes/no confirmation with the inputs hidden. On confirm it picks the endpoint by
        // the kind of sale: a time sale sends ttype 1 and id to invalidTimeSaleUrl, and any other
        // sale sends ID to invalidAllSaleUrl.
        inputDialog = new CustomInputDialog(this, new ConfirmDialogListener() {
            @Override
            public void onConfirm(String text, String secondText, boolean checked) {
                if (inputDialog != null) {
                    inputDialog.dismissDialog();
                }
                // Cleared here because params is shared with loadSales.
                params.clear();

                String request = "";
                String type = "";
                if (selectedSale.isTimeSale()) {
                    request = ApiUrls.DiscountApi.invalidTimeSaleUrl;
                    type = "1";
                    params.put("ttype", type);
                    params.put("id", selectedSale.getId() + "");
                } else {
                    request = ApiUrls.DiscountApi.invalidAllSaleUrl;
                    params.put("ID", selectedSale.getId() + "");
                }
                // The outcome arrives in invalidSuccess or invalidError.
                presenter.setInvalid(AllSaleActivity.this, request, params);
            }

            @Override
            public void cancel() {
                if (inputDialog != null) {
                    inputDialog.dismissDialog();
                }
            }
        });
        inputDialog.hideInputs();
        inputDialog.showWithValues("提示", "失效后状态无法恢复，确定失效所选折扣？", "", "", false);
    }

}
