/*
 * Lets the user pick products to push as extra recommendations. The screen holds the current
 * pushed list, a type spinner and a searchable pull-to-refresh product list, and it works through
 * PushFoodPresenter, which reports back through the PushFoodView callbacks. initView starts two
 * separate loads; when the types arrive, getType picks the first type and loads its products.
 * After that, spinner changes, search and pull-to-refresh all go through reloadFirstPage. Tapping
 * a product opens a remark dialog whose confirm records a ClickHandle and sends the add request;
 * on success the pushed list is reloaded, and onDestroy uploads the visit with every recorded
 * handle.
 */
package com.lorvolia.quicktouch.ui.activity;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.lorvolia.quicktouch.listener.ConfirmDialogListener;
import com.lorvolia.quicktouch.MoneyFormatter;
import com.lorvolia.quicktouch.MyApplication;
import com.lorvolia.quicktouch.R;
import com.lorvolia.quicktouch.bean.ClickHandle;
import com.lorvolia.quicktouch.bean.DiscountClick;
import com.lorvolia.quicktouch.bean.Product;
import com.lorvolia.quicktouch.bean.ProductType;
import com.lorvolia.quicktouch.constants.ApiUrls;
import com.lorvolia.quicktouch.listener.RefreshListener;
import com.lorvolia.quicktouch.listener.RequestCallback;
import com.lorvolia.quicktouch.mvp.presenter.PushFoodPresenter;
import com.lorvolia.quicktouch.mvp.view.PushFoodView;
import com.lorvolia.quicktouch.ui.adapter.ProductChooseAdapter;
import com.lorvolia.quicktouch.ui.adapter.PushFoodAdapter;
import com.lorvolia.quicktouch.ui.adapter.SpinnerAdapter;
import com.lorvolia.quicktouch.util.DateFormatter;
import com.lorvolia.quicktouch.util.DateUtils;
import com.lorvolia.quicktouch.util.DensityUtils;
import com.lorvolia.quicktouch.util.ToastUtils;
import com.lorvolia.quicktouch.view.ChartBuilder;
import com.lorvolia.quicktouch.view.CombinedChartView;
import com.lorvolia.quicktouch.view.CustomInputDialog;
import com.lorvolia.quicktouch.view.MyRefreshListView;
import com.lorvolia.quicktouch.view.TitleBar;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class AddPushFoodActivity extends BaseActivity<PushFoodView, PushFoodPresenter>
        implements RefreshListener, PushFoodView, TitleBar.TitleBarListener {

    @BindView(R.id.food_name)
    EditText foodname;
    @BindView(R.id.food_listview)
    MyRefreshListView foodLV;
    @BindView(R.id.push_food_list)
    ListView jiatuiLv;
    @BindView(R.id.search)
    TextView search;
    @BindView(R.id.tip)
    TextView tip;
    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.push_type)
    Spinner typeSpinner;


    /*****************chart ***************/
    private CombinedChartView chartView;
    /**
     * Backs pushAdapter and the push_food_list view; getPushFoodSuccess replaces its whole
     * content.
     */
    List<Product> pushFoods = new ArrayList<>();
    PushFoodAdapter pushAdapter;
    /**
     * Products for the selected type and keyword shown in foodLV; getFoodsSuccess replaces the
     * whole list, it does not append.
     */
    List<Product> foods = new ArrayList<>();
    ProductChooseAdapter chooseAdapter;
    /**
     * Actions recorded during this visit; uploadPushClick serializes them to JSON when the
     * activity is destroyed.
     */
    List<ClickHandle> handles = new ArrayList<>();
    ClickHandle addHandle;
    ClickHandle deleteHandle;
    /**
     * Holds the most recently opened dialog; the confirm and cancel callbacks dismiss through this
     * field, so opening a new dialog replaces what they act on.
     */
    CustomInputDialog inputDialog = null;
    /*********time**********/
    private String startTime = "";
    /**
     * Visit start and end as formatted by DateFormatter; DateUtils.secondsBetween turns the pair
     * into the uploaded stay time.
     */
    private String endTime = "";
    Product selectedProduct = null;
    int pageIndex = 1;
    String keyword = "";
    String loadType = "refresh";
    int deletePosition = 0;
    private ChartBuilder chartHelper = null;
    /**
     * Series names handed to setDoubleLineData together with the line values (pushcount) and the
     * bar values (count).
     */
    private String[] chartTabs = new String[]{"加推销量", "总销量"};
    /**
     * Created on the first chart request and reused for later ones; chartView lives inside its
     * layout.
     */
    private Dialog chartDialog = null;
    List<ProductType> productTypes = new ArrayList<>();
    List<String> typeNames = new ArrayList<>();
    private WindowManager.LayoutParams dialogParams;
    private SpinnerAdapter typeAdapter;
    /**
     * Stays 0 until types load; getType and the spinner set it, and loadFoods sends it as typeId.
     */
    int selectedTypeId = 0;
    boolean hasMore = true;

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        // Marks the visit start used by uploadPushClick.
        startTime = DateFormatter.formatDateTime(new Date());
        foodLV.setListener(this);
        // Only pulling down from the top triggers the refresh callback.
        foodLV.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        tip.setText("特别加推商品将在客户点单完成提交后，额外向客户推荐，可有效提升客户点单量。" +
                "一般为特色小吃、饮料、或新推出的尝鲜商品。（同一时间最多可加推两道）");
        titlebar.setTitle("加推商品");
        titlebar.setTopBarClickListener(this);
        pushAdapter = new PushFoodAdapter(pushFoods);
        chooseAdapter = new ProductChooseAdapter(foods, null);

        jiatuiLv.setAdapter(pushAdapter);
        foodLV.setAdapter(chooseAdapter);

        // The spinner adapter must wrap typeNames before loadTypes can fill it, because
        // updateTypes notifies typeAdapter.
        initTypeSpinner();
        // The pushed list and the types are requested independently; products are requested only
        // after types arrive, in getType.
        loadPushFoods();
        loadTypes();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_push_food;
    }


    @Override
    protected void onDestroy() {
        // The leave time is stamped right before the upload so the stay time covers the whole
        // visit. The upload passes no context or callback, so its result is not handled here.
        super.onDestroy();
        endTime = DateFormatter.formatDateTime(new Date());
        uploadPushClick();
    }

    /**
     * Queries products for the current type and keyword; results arrive in getFoodsSuccess or
     * getFoodsError. params is shared by every request builder here, so each one clears it first.
     */
    public void loadFoods() {
        params.clear();
        params.put("status", "0");
        params.put("entid", MyApplication.user.getEnterId());
        params.put("typeId", selectedTypeId + "");
        params.put("foodname", keyword);
        presenter.getFoods(this, ApiUrls.FoodApi.getFoodsUrl, params);
    }

    /**
     * The result goes to getType, which also starts the first product load.
     */
    public void loadTypes() {
        params.clear();
        params.put("key", MyApplication.key);
        presenter.getTypes(this, ApiUrls.FoodApi.getDishTypeUrl, params);
    }

    /**
     * The result replaces pushFoods in getPushFoodSuccess; addPushSuccess calls this again so the
     * list shows a new entry.
     */
    private void loadPushFoods() {
        params.clear();
        params.put("key", MyApplication.key);
        presenter.getPushFoodList(this, ApiUrls.DiscountApi.getAllTuiFoodUrl, params);
    }

    private void initTypeSpinner() {
        typeAdapter = new SpinnerAdapter(typeNames);
        typeSpinner.setAdapter(typeAdapter);
        // Opens the dropdown 3dp below the spinner, converted to pixels for the screen density.
        typeSpinner.setDropDownVerticalOffset(DensityUtils.dp2px(this, 3.0F));

        typeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Skips a position that has no matching type, for example before updateTypes has
                // filled productTypes.
                if (position < productTypes.size()) {
                    ProductType productType = productTypes.get(position);
                    // Only a real change reloads. Once getType has set the first type's id, a
                    // selection at position 0 matches it and sends no second request.
                    if (selectedTypeId != productType.getId()) {
                        selectedTypeId = productType.getId();
                        reloadFirstPage();
                    }

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Sends the product id and the remark typed in the dialog; addPushSuccess or addPushError
     * reports the outcome.
     */
    final void addPushFood(int foodId, String message) {
        params.clear();
        params.put("key", MyApplication.key);
        params.put("Fid", foodId + "");
        params.put("Message", message);
        presenter.addPushFood(this, ApiUrls.DiscountApi.addTuiFoodUrl, params);
    }

    /**
     * Resets the paging state before loading; search, refresh and spinner changes all go through
     * here.
     */
    final void reloadFirstPage() {
        pageIndex = 1;
        loadType = "refresh";
        loadFoods();
    }

    /**
     * Builds one DiscountClick per visit. handles is nested as a JSON string inside the outer JSON
     * body, and the stay time is the number of seconds between startTime and endTime, so endTime
     * must be set first, as onDestroy does.
     */
    private void uploadPushClick() {
        DiscountClick discount = new DiscountClick();
        discount.setEntid(MyApplication.user.getEnterId());
        discount.setEnterTime(startTime);
        discount.setLeaveTime(endTime);
        discount.setTitle("加推商品");
        discount.setHandle(JSON.toJSONString(handles));
        discount.setStaryTime(DateUtils.secondsBetween(startTime, endTime));
        String jsonStr = JSON.toJSONString(discount);
        model.requestPJson(null, ApiUrls.PromotionEventApi.addDiscountEventUrl, jsonStr, null);
    }

    /**
     * Requests chart data for the pushed item at position, keyed by its add-push id, and hands the
     * raw response to showChartDialog on success; a failure only shows a toast. position must be a
     * valid index into pushFoods.
     */
    public void deletePushFood(int position) {
        params.clear();
        params.put("fid", pushFoods.get(position).getAddPushId() + "");
        params.put("entid", MyApplication.user.getEnterId());
        model.requestGetNew(this, ApiUrls.DiscountApi.pushChartUrl, params,
                new RequestCallback() {
                    @Override
                    public void onSuccess(String result) {
                        showChartDialog(result);
                    }

                    @Override
                    public void onError(String errMsg) {
                        ToastUtils.showToast(AddPushFoodActivity.this, "获取图表失败");
                    }
                });
    }

    /**
     * Opens only when MoneyFormatter.checkLogin passes. deleteHandle gets its action and entry
     * time here, and the dialog hides its inputs so it works as a yes/no confirmation.
     */
    private void showDeleteDialog(int position) {
        if (MoneyFormatter.checkLogin(this)) {
            deleteHandle = new ClickHandle();
            deleteHandle.setAction("删除");
            deleteHandle.setEnterTime(DateFormatter.formatDateTime(new Date()));

            // The listener sends the delete and keeps the position for deletePushSuccess.
            inputDialog = new CustomInputDialog(this, new AddPushFoodDeleteListener(this, position));
            inputDialog.setCancelText("再想想");
            inputDialog.setConfirmText("删除");

            inputDialog.hideInputs();
            inputDialog.showWithValues("提示", "确定删除该加推商品", "", "", false);
        }
    }

    public void onDeleteClick(final int position) {
        showDeleteDialog(position);
    }

    @Override
    protected PushFoodPresenter createPresenter() {
        return new PushFoodPresenter();
    }

    @Override
    public void getError(String errMsg) {

    }

    @Override
    public void getFoodsError(String errMsg) {
        // A failure empties the product list instead of leaving stale rows, and stops the refresh
        // indicator.
        hasMore = false;
        foodLV.onRefreshComplete();
        foods.clear();
        chooseAdapter.notifyDataSetChanged();
    }

    @Override
    public void getFoodsSuccess(List<Product> products) {
        hasMore = false;
        foodLV.onRefreshComplete();

        pageIndex += 1;
        foods.clear();
        foods.addAll(products);
        chooseAdapter.notifyDataSetChanged();
        // The footer becomes visible after every successful load.
        foodLV.footerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void getType(List<ProductType> productTypes, List<String> typeNames) {
        // An empty type list leaves the spinner untouched and no product load happens. Otherwise
        // the first type's id is set before loadFoods, so the request carries a real typeId.
        if (productTypes.size() > 0) {
            updateTypes(productTypes, typeNames);
            selectedTypeId = productTypes.get(0).getId();
            loadFoods();
        }
    }

    /**
     * Refills the same list objects that initTypeSpinner gave to typeAdapter, then notifies the
     * adapter.
     */
    private void updateTypes(List<ProductType> productTypes, List<String> typeNames) {
        this.productTypes.clear();
        this.typeNames.clear();
        this.productTypes.addAll(productTypes);
        this.typeNames.addAll(typeNames);
        this.typeAdapter.notifyDataSetChanged();
    }

    @Override
    public void getPushFoodError(String errMsg) {
    }

    @Override
    public void getPushFoodSuccess(List<Product> products) {
        pushFoods.clear();
        pushFoods.addAll(products);
        pushAdapter.notifyDataSetChanged();
    }

    @Override
    public void addPushError(String errMsg) {
        ToastUtils.showToast(this, errMsg);
    }

    @Override
    public void addPushSuccess(String successMsg) {
        ToastUtils.showToast(this, successMsg);
        loadPushFoods();
    }

    @Override
    public void deletePushError(String errMsg) {

        ToastUtils.showToast(this, errMsg);
    }

    @Override
    public void deletePushSuccess(String errMsg) {
        // Removes the entry locally by deletePosition instead of reloading the list from the
        // server.
        pushFoods.remove(deletePosition);
        pushAdapter.notifyDataSetChanged();
    }

    @Override
    public void refresh() {
        // Reads the current search text so a pull-down refresh uses the same filter as the search
        // button.
        keyword = foodname.getText().toString().trim();
        reloadFirstPage();
    }

    @Override
    public void loadMore() {
        keyword = foodname.getText().toString().trim();
        // Unlike refresh, this does not reset pageIndex; it only marks the load as loadMore.
        loadType = "loadMore";
        loadFoods();
    }

    @Override
    public void onBackClick() {
        onBackPressed();
    }

    @Override
    public void onRightClick() {

    }

    @Override
    public void onItemLongClick(int position) {

    }

    @OnClick(R.id.search)
    public void searchFood() {
        keyword = foodname.getText().toString().trim();
        reloadFirstPage();
    }

    @OnClick(R.id.titlebar)
    public void toTop() {
        // Tapping the title bar scrolls the product list back to its first row.
        foodLV.getRefreshableView().setSelection(0);
    }

    void showChartDialog(String data) {
        if (chartDialog == null) {
            chartDialog = new Dialog(this);
            chartDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialogParams = chartDialog.getWindow().getAttributes(); //获取对话框当前的参数值
            // The dialog width is 80% of the screen width, computed with integer steps: 1080 / 10
            // * 8 = 864. Dividing first drops the remainder, so 1085 also gives 864.
            dialogParams.width = MyApplication.screenWidth / 10 * 8;
            chartDialog.getWindow().setAttributes(dialogParams);

            View layout = LayoutInflater.from(this).inflate(R.layout.layout_chart, null);
            chartView = (CombinedChartView) layout.findViewById(R.id.chart);
            chartDialog.setContentView(layout);
        }
        // Built once against the chartView from the first dialog creation and reused after that.
        if (chartHelper == null)
            chartHelper = new ChartBuilder(chartView, this, false, false);
        JSONObject object = JSON.parseObject(data);
        int maxvalue = object.getInteger("maxCount");
        JSONArray array = object.getJSONArray("chart");
        List<String> lables = new ArrayList<>();
        List<Float> lineValues = new ArrayList<>();
        List<Float> barValues = new ArrayList<>();
        // With an empty chart array the chart is not updated, but the dialog is still shown.
        if (array.size() > 0) {
            for (int i = 0; i < array.size(); i++) {
                JSONObject jsonObject = array.getJSONObject(i);
                String lable = jsonObject.getString("date").trim();
                // A value shaped like yyyy-MM-ddT... keeps only the text between the first '-' and
                // the 'T', which is the MM-dd part; a value without '-' is used as it stands.
                if (lable.contains("-")) {
                    lable = lable.substring(lable.indexOf("-") + 1, lable.indexOf("T"));
                }
                lables.add(lable);
                // pushcount feeds the line series and count feeds the bars; getIntValue reads a
                // missing number as 0.
                lineValues.add((float) jsonObject.getIntValue("pushcount"));
                barValues.add((float) jsonObject.getIntValue("count"));
            }
            chartHelper.setDoubleLineData(this, lables, lineValues, barValues, maxvalue, chartTabs);
        }
        chartDialog.show();

    }

    @Override
    public void onItemClick(final int position) {

        // Requires login. The position is one ahead of the index into foods: position 1 selects
        // foods.get(0), and the check allows positions up to foods.size().
        if (MoneyFormatter.checkLogin(this)) {
            addHandle = new ClickHandle();
            addHandle.setAction("新增");
            addHandle.setEnterTime(DateFormatter.formatDateTime(new Date()));
            if (position <= foods.size()) {
                final Product product = foods.get(position - 1);
                inputDialog = new CustomInputDialog(this, new ConfirmDialogListener() {
                    @Override
                    public void onConfirm(String str, String secondText, boolean checked) {
                        // Confirm first dismisses the dialog. It then completes addHandle with its
                        // leave time and stay time in seconds, records it in handles, and sends
                        // the typed remark str as the push message.
                        if (inputDialog != null) {
                            inputDialog.dismissDialog();
                        }

                        addHandle.setSubmit(true);
                        addHandle.setLeaveTime(DateFormatter.formatDateTime(new Date()));
                        addHandle.setStayTime(DateUtils.secondsBetween(addHandle.getEnterTime(), addHandle.getLeaveTime()));
                        handles.add(addHandle);
                        addPushFood(product.getId(), str);
                    }

                    @Override
                    public void cancel() {
                        if (inputDialog != null) {
                            inputDialog.dismissDialog();
                        }
                    }
                });

                // Only the first input is shown; its text reaches onConfirm as str.
                inputDialog.showFirstInput();
                inputDialog.setHints("设置加推备注", "");
                inputDialog.showWithValues("设置备注", "加推菜品：" + product.getName(), "", "", false);
            }
        }

    }
}
