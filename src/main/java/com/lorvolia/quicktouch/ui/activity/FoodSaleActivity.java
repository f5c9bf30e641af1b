/*
 * Lists single-product discounts filtered by status tab, fetched through SalePresenter twenty per
 * page. Pending or ongoing rows can be selected for bulk update or bulk invalidation. Three
 * parallel lists (chosenIds, chosenBeans, chosenNames) hold the selection in the same order and
 * are changed together. Results arrive in getSaleSuccess or getSaleError, which act on the
 * loadMode and pageIndex set before loadSales. onDestroy uploads a visit record with enter and
 * leave times plus the handles gathered from returned intents.
 */
package com.lorvolia.quicktouch.ui.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.lorvolia.quicktouch.MoneyFormatter;
import com.lorvolia.quicktouch.MyApplication;
import com.lorvolia.quicktouch.R;
import com.lorvolia.quicktouch.bean.ChooseBean;
import com.lorvolia.quicktouch.bean.ClickHandle;
import com.lorvolia.quicktouch.bean.DiscountClick;
import com.lorvolia.quicktouch.bean.Sale;
import com.lorvolia.quicktouch.constants.ApiUrls;
import com.lorvolia.quicktouch.listener.ConfirmDialogListener;
import com.lorvolia.quicktouch.listener.RefreshListener;
import com.lorvolia.quicktouch.mvp.presenter.SalePresenter;
import com.lorvolia.quicktouch.mvp.view.SaleListView;
import com.lorvolia.quicktouch.ui.adapter.ProductSaleAdapter;
import com.lorvolia.quicktouch.util.DateFormatter;
import com.lorvolia.quicktouch.util.DateUtils;
import com.lorvolia.quicktouch.util.ToastUtils;
import com.lorvolia.quicktouch.view.CustomEmptyView;
import com.lorvolia.quicktouch.view.CustomInputDialog;
import com.lorvolia.quicktouch.view.MyRefreshListView;
import com.lorvolia.quicktouch.view.TitleBar;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class FoodSaleActivity extends BaseActivity<SaleListView, SalePresenter> implements TitleBar.TitleBarListener, SaleListView,RefreshListener {//单品折扣

    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.update)
    TextView update;
    @BindView(R.id.shixiao)
    TextView shixiao;
    @BindView(R.id.listview)
    MyRefreshListView listview;
    @BindView(R.id.select_all)
    ImageView selectAll;
    @BindView(R.id.choose_tv)
    TextView chooseTv;
    @BindView(R.id.chooseAllLL)
    LinearLayout chooseAllLL;
    @BindView(R.id.bottom_ll)
    LinearLayout bottomLl;
    @BindView(R.id.tip_tv)
    TextView tipTv;
    @BindArray(R.array.state) String[] states;

    /**
     * Scratch reference; every selection path assigns a fresh ChooseBean before adding it.
     */
    ChooseBean chooseBean;

    List<Sale> saleList = new ArrayList<>();//list 集合
    AlertDialog.Builder actionDialog = null;
    /**
     * Either "refresh" or "loadMore". It decides whether getSaleSuccess replaces the list and
     * selection or appends to them.
     */
    String loadMode="refresh";
    /**
     * Next page to request. It starts at 1, is reset by reloadFirstPage, and is incremented only
     * after a successful load.
     */
    int pageIndex = 1;
    CustomEmptyView emptyView = null;
    Sale currentSale = null;
    Intent intent = null;
    /**
     * Each returned intent's "data" extra is added here and serialized into the visit record on
     * destroy.
     */
    private List<ClickHandle> clickHandles=new ArrayList<>();//操作处理集合
    /**
     * True after select-all. While set, getSaleSuccess also selects eligible rows from newly
     * loaded pages, and every tab change clears it.
     */
    boolean allSelected = false;
    ProductSaleAdapter saleAdapter = null;
    @BindArray(R.array.handle) String[] handle;
    /**
     * Status filter sent with each request; the checked tab sets it, starting with the second tab.
     */
    String  saleState = "进行中";
    /**
     * Parallel selection list: index i here, in chosenNames and in chosenIds refers to the same
     * product.
     */
    List<ChooseBean> chosenBeans = new ArrayList<>();
    List<String> chosenNames = new ArrayList<>();
    List<Integer> chosenIds = new ArrayList<>();
    /**
     * Reused buffer for joining the chosen ids into one comma list.
     */
    StringBuffer chosenIdsBuffer = new StringBuffer();
    CustomInputDialog inputDialog = null;
    @BindView(R.id.rg)
    RadioGroup rg;

    /**
     * Formatted open and close times of this screen; both are sent in the visit record.
     */
    private String enterTime = "";
    private String leaveTime = "";

    @Override
    protected SalePresenter createPresenter() {//实例化 presenter 对象
        return new SalePresenter();
    }

    @Override
    protected int getLayoutId() {//layout
        return R.layout.activity_saleproduct;
    }

    @OnClick(R.id.shixiao)
    public void someInvalid() {//点击 批量失效
        // Each action that changes discounts returns early when MoneyFormatter.isActionAllowed
        // refuses.
        if(!MoneyFormatter.isActionAllowed(this)) return;
        // Confirmation dialog that shows only the chosen names; FoodSaleCallback receives its
        // result.
        inputDialog = new CustomInputDialog(this, new FoodSaleCallback(this));
        inputDialog.showListOnly();
        inputDialog.setItems(chosenNames);
        inputDialog.showWithValues("提示","失效后状态无法恢复，确定失效所选折扣？","","", false);

    }

    final void invalidateSelected() {//失效发送 ， 正式操作
        params.clear();
        // Joins the chosen ids as "id," and then cuts off the trailing comma, so [5, 12] is sent
        // as "5,12". A non-empty selection is expected, and refreshSelectionButtons disables the
        // bulk buttons when it is empty.
        chosenIdsBuffer.setLength(0);
        for (Integer id: chosenIds){
            chosenIdsBuffer.append(id).append(",");
        }
        params.put("fid",chosenIdsBuffer.substring(0,chosenIdsBuffer.lastIndexOf(",")));
        params.put("key", MyApplication.key);
        presenter.setInvalid(this, ApiUrls.DiscountApi.singleFoodCancelUrl, params);
    }

    @Override
    public void invalidSuccess(String responseMsg) {//批量失效 成功回调
        // Clears all three selection lists and reloads page one of the current tab, so the list
        // reflects the new states.
        chosenIds.clear();
        chosenBeans.clear();
        chosenNames.clear();
        refreshSelectionButtons();
        loadMode="refresh";
        pageIndex=1;
        loadSales();
        saleAdapter.notifyDataSetChanged();
        ToastUtils.showToast(this,responseMsg);
    }

    @Override
    public void invalidError(String errorMsg) {//批量失效  错误回调
        ToastUtils.showToast(this,errorMsg);
    }

    @OnClick(R.id.update)
    public void manyUpdate(){
        if(!MoneyFormatter.isActionAllowed(this)) return;
        intent = new Intent(this, AddProductSaleActivity.class);
        // The casts to ArrayList hold because these fields are created as ArrayList instances.
        intent.putExtra("choose", (Serializable) chosenBeans);
        intent.putStringArrayListExtra("chooseName", (ArrayList<String>) chosenNames);
        intent.putIntegerArrayListExtra("ids", (ArrayList<Integer>) chosenIds);
        intent.putExtra("action","many");
        // Request code 999 is also used by the long-press update, and both results go through
        // onActivityResult.
        startActivityForResult(intent, 999);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {//activity 结果
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK. On success the selection is dropped and page one reloaded.
        if(resultCode==-1) {//-1 代表操作成功
            chosenIds.clear();
            chosenBeans.clear();
            refreshSelectionButtons();
            reloadFirstPage();
        }
        // Runs for every result code, adding the returned "data" record to the history uploaded on
        // destroy.
        ClickHandle ch = (ClickHandle) data.getSerializableExtra("data");//在这里接收通过intent传递的数据
        clickHandles.add(ch);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // leaveTime is set just before the upload so the record covers the whole stay.
        leaveTime = DateFormatter.formatDateTime(new Date());
        uploadDiscountRecord();
    }

    /**
     * Builds a DiscountClick record with enterprise id, enter and leave times, title, clickHandles
     * as JSON, and the seconds between the two times. It posts the record as JSON through
     * model.requestPJson.
     */
    private void uploadDiscountRecord() {
        DiscountClick discountClick = new DiscountClick();
        discountClick.setEntid(MyApplication.user.getEnterId());
        discountClick.setEnterTime(enterTime);
        discountClick.setLeaveTime(leaveTime);
        discountClick.setTitle("单品折扣");
        discountClick.setHandle(JSON.toJSONString(clickHandles));
        discountClick.setStaryTime(DateUtils.secondsBetween(enterTime,leaveTime));
        String json = JSON.toJSONString(discountClick);
        model.requestPJson(null, ApiUrls.PromotionEventApi.addDiscountEventUrl, json,null);
    }

    @Override
    protected void initView() {//初始化操作
        // Marks the start of the visit measured in onDestroy.
        enterTime = DateFormatter.formatDateTime(new Date());
        listview.setListener(this);
        titlebar.setRightTv("添加");
        titlebar.setTopBarClickListener(this);
        // The adapter gets the same list instances. Later changes to saleList and chosenIds appear
        // after notifyDataSetChanged without handing over new lists.
        saleAdapter = new ProductSaleAdapter(this, saleList, chosenIds);
        listview.setAdapter(saleAdapter);
        titlebar.setTitle("单品折扣");
        // Each tab resets select-all and reloads page one with its status. Only the pending and
        // ongoing tabs show the bulk bar, matching the statuses that can be selected.
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {
                switch (id){
                    case R.id.rb_01:
                        allSelected=false;
                        saleState="待进行";
                        bottomLl.setVisibility(View.VISIBLE);
                        reloadFirstPage();
                        break;
                    case R.id.rb_02:
                        allSelected=false;
                        bottomLl.setVisibility(View.VISIBLE);
                        saleState="进行中";
                        reloadFirstPage();
                        break;
                    case R.id.rb_03:
                        allSelected=false;
                        bottomLl.setVisibility(View.GONE);
                        saleState="已结束";
                        reloadFirstPage();
                        break;
                    case R.id.rb_04:
                        allSelected=false;
                        bottomLl.setVisibility(View.GONE);
                        saleState="已失效";
                        reloadFirstPage();
                        break;
                }
            }
        });

        // Checking the second button fires the listener above when the state changes, so the first
        // load for the ongoing tab happens there.
        RadioButton rb02 = (RadioButton) rg.getChildAt(1);
        rb02.setChecked(true);
    }

    @Override
    protected void initData() {

    }

    void loadSales() {
        params.clear();
        params.put("key", MyApplication.key);
        params.put("pageindex", pageIndex + "");
        // Page size 20 must match the threshold in getSaleSuccess that detects the last page.
        params.put("pagesize", "20");
        params.put("state", saleState);
        presenter.getFoodSale(this, ApiUrls.DiscountApi.getAllSingleDiscountUrl, params);
    }

    @Override
    public void refresh() {//下拉刷新
        reloadFirstPage();

    }

    /**
     * Resets paging before loading so getSaleSuccess replaces the list instead of appending.
     */
    private void reloadFirstPage() {//加载第一页
        pageIndex = 1;
        loadMode="refresh";
        loadSales();
    }



    /**
     * Toggles selection of every loaded pending or ongoing sale and skips rows in other states.
     * Both branches first clear the three lists, so selecting all never creates duplicates. An
     * empty list only shows a toast.
     */
    @OnClick(R.id.chooseAllLL)
    public void setChooseAll() {//点击全选
        if (saleList.size() > 0) {
            if (allSelected) {
                selectAll.setImageResource(R.drawable.ic_choose);
                chosenIds.clear();
                chosenBeans.clear();
                chosenNames.clear();
            } else {
                selectAll.setImageResource(R.drawable.ic_choose_yellow);
                chosenIds.clear();
                chosenBeans.clear();
                chosenNames.clear();
                for (Sale sale: saleList){//循环检出 list 集合内容
                    if("进行中".equals(sale.getStatus())||"待进行".equals(sale.getStatus())) {
                        chooseBean = new ChooseBean();
                        chooseBean.setName(sale.getProduct().getName());
                        chooseBean.setId(sale.getProduct().getId());
                        chosenIds.add(sale.getProduct().getId());
                        chosenBeans.add(chooseBean);
                        chosenNames.add(sale.getProduct().getName());
                    }
                }
            }
            // Flipped after the lists change, so getSaleSuccess keeps selecting rows from later
            // pages while it is on.
            allSelected = !allSelected;
            saleAdapter.notifyDataSetChanged();
            refreshSelectionButtons();
        } else {
            ToastUtils.showToast(this, "无数据可选");
        }
    }

    private void refreshSelectionButtons() {//刷新 选择 按钮  事件
        // An empty selection greys and disables both bulk buttons. The labels show the count; for
        // example, 3 chosen gives "批量更新（3）".
        if(chosenIds.size()==0) {
            update.setTextColor(Color.GRAY);
            shixiao.setTextColor(Color.GRAY);
            update.setEnabled(false);
            shixiao.setEnabled(false);
        }else{
            update.setTextColor(Color.WHITE);
            shixiao.setTextColor(Color.WHITE);
            update.setEnabled(true);
            shixiao.setEnabled(true);
        }
        update.setText("批量更新（"+chosenIds.size()+"）");
        shixiao.setText("批量失效（"+chosenIds.size()+"）");
    }

    @Override
    public void getSaleSuccess(List<Sale> list) {//list 列表 成功  回调
        listview.onRefreshComplete();
        // A refresh replaces the list and clears the selection; loadMore keeps both and appends.
        if("refresh".equals(loadMode)) {
            saleList.clear();
            chosenIds.clear();
            chosenBeans.clear();
            chosenNames.clear();
        }
        // With select-all on in a selectable tab, eligible rows of this page join the selection. A
        // second full page can therefore grow a 20-item selection to 40.
        if (allSelected&&(saleState.equals("待进行")||saleState.equals("进行中"))) {
            for (Sale sale : list) {
                if("进行中".equals(sale.getStatus())||"待进行".equals(sale.getStatus())) {
                    chosenIds.add(sale.getProduct().getId());
                    chooseBean = new ChooseBean();
                    chooseBean.setName(sale.getProduct().getName());
                    chooseBean.setId(sale.getProduct().getId());
                    chosenBeans.add(chooseBean);
                    chosenNames.add(sale.getProduct().getName());
                }
            }


        }
        refreshSelectionButtons();
        // Advanced only on success, so after a failure the next loadMore asks for the same page
        // again.
        pageIndex++;
        saleList.addAll(list);
        saleAdapter.notifyDataSetChanged();
        if("refresh".equals(loadMode)) {
            toTop();
        }
        // A page with fewer than 20 rows counts as the last one and shows the footer. A full page
        // of 20 hides the footer so more can load.
        if(list.size()<20) {
            listview.showFooter();
        }else{
            listview.hideFooter();
        }
    }

    @Override
    public void getSaleError(String message) {//list 列表 失败  回调
        ToastUtils.showToast(this, message);
        listview.onRefreshComplete();
        // Only a message containing "暂无" counts as an empty result. On a refresh it clears the
        // list, selection and select-all icon. Other errors keep the current data.
        if (message.contains("暂无")) {
            if("refresh".equals(loadMode)){
                saleList.clear();
                allSelected=false;
                chosenIds.clear();
                chosenNames.clear();
                chosenBeans.clear();
                refreshSelectionButtons();
                selectAll.setImageResource(R.drawable.ic_choose);
                saleAdapter.notifyDataSetChanged();
            }
            listview.showFooter();
        }
    }


    @Override
    public void loadMore() {//加载更多
        // Keeps pageIndex, which the last success already advanced, so the following page is
        // fetched and appended.
        loadMode="loadMore";
        loadSales();
    }

    /**
     * Scrolls to position 0; it is also bound to taps on the title bar.
     */
    @OnClick(R.id.titlebar)
    public void toTop() {
        listview.getRefreshableView().setSelection(0);
    }

    @Override
    public void onBackClick() {//退出activity
        finish();
    }

    @Override
    public void onRightClick() {//添加
        if(!MoneyFormatter.isActionAllowed(this)) return;
        intent = new Intent(this, AddProductSaleActivity.class);
        intent.putExtra("action","add");
        startActivityForResult(intent, 888);
    }

    @Override
    public void onItemClick(int position) {//点击实现事件
        // Positions are offset by one from saleList indexes; for example, position 3 opens
        // saleList item 2 in details mode.
        if (position > saleList.size()) return;
        currentSale = saleList.get(position - 1);//取出点击条目
        intent = new Intent(FoodSaleActivity.this, AddProductSaleActivity.class);
        intent.putExtra("bean", currentSale);//传递数据
        intent.putExtra("action","details");
        intent.putExtra("position",position);//传递点击了哪一个
        // Request code 333 is for details. Its result still passes through onActivityResult like
        // the others.
        startActivityForResult(intent, 333);
    }
    @Override
    public void onItemLongClick(int position) {//点击操作
        if(!MoneyFormatter.isActionAllowed(this)) return;
        // The menu only opens for positions 1 to size whose sale is pending or ongoing.
        if (position > saleList.size() || position < 1)
            return;
        Sale sale = saleList.get(position - 1);
        if(("进行中").equals(sale.getStatus())||"待进行".equals(sale.getStatus())){
            actionDialog = new AlertDialog.Builder(this);
            // Menu index 0 opens the editor in update mode. Index 1 asks for confirmation and then
            // invalidates just this product.
            actionDialog.setItems(handle, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int index) {
                    switch (index) {
                        case 0://更新
                            currentSale = saleList.get(position - 1);//取出点击条目
                            intent = new Intent(FoodSaleActivity.this, AddProductSaleActivity.class);
                            intent.putExtra("bean", currentSale);//传递数据
                            intent.putExtra("action","update");
                            intent.putExtra("position",position);//传递点击了哪一个
                            startActivityForResult(intent, 999);
                            break;
                        case 1://失效
                            inputDialog = new CustomInputDialog(FoodSaleActivity.this, new ConfirmDialogListener() {
                                @Override
                                public void onConfirm(String bevargain1, String bevargain2, boolean isPercent) {
                                    inputDialog.dismissDialog();
                                    params.clear();
                                    params.put("key",MyApplication.key);
                                    params.put("Fid",saleList.get(position - 1).getProduct().getId()+"");
                                    // Uses the product id of the long-pressed row and goes through
                                    // the same presenter call as the bulk path.
                                    cancelSingleFood(saleList.get(position - 1).getProduct().getId());
                                }

                                @Override
                                public void cancel() {

                                }
                            });
                            inputDialog.showWithValues("提示", "失效后状态无法恢复，确定失效所选折扣？", "", "", false);
                            break;
                    }
                }
            });
            actionDialog.setCancelable(true);
            actionDialog.show();
        }
    }

    //多选
    public void toggleSale(int position) {
        // Takes a 0-based saleList index, unlike onItemClick. It decides by the Sale's own checked
        // flag, which this method does not change. Rows that are not pending or ongoing only get a
        // toast.
        currentSale = saleList.get(position);
        if ("待进行".equals(currentSale.getStatus())||"进行中".equals(currentSale.getStatus())) {
            if (currentSale.isChecked()) {
                // Deselecting any row turns select-all off, so later pages are not auto-selected.
                allSelected = false;
                selectAll.setImageResource(R.drawable.ic_choose);
                // One shared index keeps the three parallel lists aligned when removing.
                int i = chosenIds.indexOf(currentSale.getProduct().getId());
                chosenIds.remove(i);
                chosenBeans.remove(i);
                chosenNames.remove(i);

                saleAdapter.notifyDataSetChanged();
            }else{
                chooseBean = new ChooseBean();
                chooseBean.setId(currentSale.getProduct().getId());
                chooseBean.setName(currentSale.getProduct().getName());
                // The contains check stops a product that is already chosen from being added
                // twice.
                if(!chosenIds.contains(currentSale.getProduct().getId())) {
                    chosenIds.add(currentSale.getProduct().getId());
                    chosenBeans.add(chooseBean);
                    chosenNames.add(currentSale.getProduct().getName());
                }
                saleAdapter.notifyDataSetChanged();
            }
            refreshSelectionButtons();

        }else{
            ToastUtils.showToast(this, "只能处理未开始的折扣活动");
        }
    }

    /**
     * Sends key and Fid for one product through the same presenter method as the bulk
     * invalidation.
     */
    void cancelSingleFood(int id){//按 id 失效单品
        params.clear();
        params.put("key", MyApplication.key);
        params.put("Fid",id+"");
        presenter.setInvalid(this, ApiUrls.imageBaseUrl + "/Api/SingleFoodCancel", params);
    }
}
