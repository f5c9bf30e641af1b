/*
 * Shows one product type's products, with type and status spinners, a name search, a discount
 * banner, and dialogs for sold-out counts and status changes. initView registers for EventBus,
 * wires the list and spinners, then requests the running discounts and the type list. getType
 * keeps the types, takes the first type's id and loads products, and each presenter callback
 * changes the shared products list in place and notifies the adapter. Each request method clears
 * the shared params map before filling it, so keys from an earlier request never ride along.
 * loadProducts reads typeId, keyword and status when it runs, so callers set these first.
 */
package com.lorvolia.quicktouch.ui.fragment;

import android.content.Intent;
import android.text.InputType;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.OnClick;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.lorvolia.quicktouch.MoneyFormatter;
import com.lorvolia.quicktouch.MyApplication;
import com.lorvolia.quicktouch.R;
import com.lorvolia.quicktouch.bean.EventMessage;
import com.lorvolia.quicktouch.bean.Product;
import com.lorvolia.quicktouch.bean.ProductType;
import com.lorvolia.quicktouch.bean.Sale;
import com.lorvolia.quicktouch.constants.ApiUrls;
import com.lorvolia.quicktouch.listener.ImageLoadListener;
import com.lorvolia.quicktouch.listener.RefreshListener;
import com.lorvolia.quicktouch.mvp.presenter.FoodManagerPresenter;
import com.lorvolia.quicktouch.mvp.view.ProductManagerView;
import com.lorvolia.quicktouch.ui.activity.SaleManagerActivity;
import com.lorvolia.quicktouch.ui.activity.TypeChooseActivity;
import com.lorvolia.quicktouch.ui.adapter.ProductManagerAdapter;
import com.lorvolia.quicktouch.ui.adapter.SpinnerAdapter;
import com.lorvolia.quicktouch.util.DateUtils;
import com.lorvolia.quicktouch.util.DensityUtils;
import com.lorvolia.quicktouch.util.ToastUtils;
import com.lorvolia.quicktouch.view.CustomInputDialog;
import com.lorvolia.quicktouch.view.MyRefreshListView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//菜品管理
public class ProductManagerFragment extends BaseFragment<ProductManagerView, FoodManagerPresenter> implements ImageLoadListener,
        ProductManagerView, RefreshListener {
    @BindView(R.id.listview)
    MyRefreshListView listview;
    @BindView(R.id.typeSpinner)
    Spinner typeSpinner;
    @BindView(R.id.stateSpinner)
    Spinner stateSpinner;
    @BindView(R.id.date)
    TextView date;
    @BindView(R.id.discount)
    TextView discount;
    @BindView(R.id.foodname)
    EditText foodname;
    @BindView(R.id.search)
    TextView search;
    @BindView(R.id.batchUpdate)
    TextView batchUpdate;
    @BindView(R.id.discountLl)
    RelativeLayout discountLl;
    @BindArray(R.array.dishStatus)
    String[] statusStr;
    /**
     * The adapter receives this list once in initView, and callbacks clear and refill it in place,
     * so it must not be replaced by a new list object.
     */
    List<Product> products = new ArrayList<>();
    /**
     * Holds the types from the last getType; refresh treats an empty list as a sign that the types
     * still need loading.
     */
    List<ProductType> productTypes = new ArrayList<>();
    /**
     * These are the type spinner's labels, shared with typeAdapter; updateTypeList keeps them in
     * step with productTypes.
     */
    List<String> typeNames = new ArrayList<>();
    private ProductManagerAdapter adapter;
    SpinnerAdapter typeAdapter;

    /**
     * setSuccess and updateSuccess read this index to pick the row to change, so it must point at
     * the edited row when the reply arrives.
     */
    int position = 0;
    /**
     * updateSuccess applies this status to the row; only the value 3 keeps soldOutCount on it.
     */
    int targetStatus = 0;
    String loadMode = "refresh";
    boolean firstLoad = true;
    CustomInputDialog dialog = null;
    /**
     * setSuccess writes this count into the row, and updateSuccess does too when targetStatus is
     * 3.
     */
    int soldOutCount = 0;
    /**
     * Sent as the typeId filter; it is 0 until getType sets it to the first type's id.
     */
    public int typeId = 0;
    public String keyword = "";
    /**
     * Sent as the status filter; it is -1 until a status is picked. When it is not -1,
     * updateSuccess drops the changed row, because its new status no longer matches the filter.
     */
    int status = -1;
    /**
     * Holds the latest discount from getSaleSuccess; showDiscountInfo does nothing while it is
     * null.
     */
    private Sale sale = null;


    public static ProductManagerFragment newInstance() {
        return new ProductManagerFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_food_manager;
    }

    /**
     * The status spinner lists the dishStatus array and sends picks to ProductSelectListener. The
     * type spinner shares typeNames with typeAdapter, so it starts empty and fills when
     * updateTypeList notifies. Both drop-downs open 3 dp below their spinner.
     */
    private void initSpinners() {
        SpinnerAdapter spinnerAdapter = new SpinnerAdapter(Arrays.asList(statusStr));
        stateSpinner.setAdapter(spinnerAdapter);
        stateSpinner.setDropDownVerticalOffset(DensityUtils.dp2px(getContext(), 3.0F));
        stateSpinner.setOnItemSelectedListener(new ProductSelectListener(this));

        typeAdapter = new SpinnerAdapter(typeNames);
        typeSpinner.setAdapter(typeAdapter);
        typeSpinner.setDropDownVerticalOffset(DensityUtils.dp2px(getContext(), 3.0F));
        typeSpinner.setOnItemSelectedListener(new ProductItemSelectListener(this));
    }

    @Override
    public void initData() {

    }

    @OnClick(R.id.batchUpdate)
    public void batchUpdate() {
        // The batch type chooser opens only if MoneyFormatter.isActionAllowed agrees; it starts
        // with empty id and choice lists and the setting flag on.
        if (MoneyFormatter.isActionAllowed(getContext())) {
            Intent intent = new Intent(getContext(), TypeChooseActivity.class);
            intent.putIntegerArrayListExtra("ids", new ArrayList<Integer>());
            intent.putExtra("choose", new ArrayList<Integer>());
            intent.putExtra("setting", true);
            startActivity(intent);
        }
    }

    /**
     * The search box is read again so that changing the status keeps the typed keyword; then the
     * list reloads from the start with pos as the status filter.
     */
    void filterByStatus(int pos) {
        keyword = foodname.getText().toString().trim();
        status = pos;
        refreshList();
    }

    @Override
    protected FoodManagerPresenter createPresenter() {
        return new FoodManagerPresenter();
    }

    @Override
    public void refresh() {
        // Until types have loaded, a pull-to-refresh fetches types, and getType then loads
        // products; after that it only reloads products for the current filters.
        if (productTypes.size() == 0) {
            loadTypes();
        } else {
            keyword = foodname.getText().toString().trim();
            refreshList();
        }
    }

    @Override
    public void loadMore() {
        if (productTypes.size() == 1) {
            loadTypes();
        }
        keyword = foodname.getText().toString().trim();
        loadMode = "loadMore";
        // The id of the last product shown is passed, or 0 for an empty list; a list ending with
        // id 57 calls loadProducts(57).
        if (products.size() > 0) {
            loadProducts(products.get(products.size() - 1).getId());
        } else {
            loadProducts(0);
        }
    }

    /**
     * Sends the enterprise id plus the current typeId, keyword and status as strings; the reply
     * comes back through this fragment's view callbacks such as getList and getError.
     */
    public void loadProducts(int firstId) {
        params.clear();
        params.put("entid", MyApplication.user.getEnterId());
        params.put("typeId", typeId + "");
        params.put("foodname", keyword);
        params.put("status", status + "");
        presenter.getList(getContext(), ApiUrls.FoodApi.getFoodsUrl, params);
    }


    /**
     * Opens a numeric-only input for the sold-out count of row pos; ProductCountInputListener
     * receives the entered value along with pos.
     */
    public void showSoldOutDialog(int pos) {
        dialog = new CustomInputDialog(getContext(), new ProductCountInputListener(this, pos));
        dialog.setInputType(InputType.TYPE_CLASS_NUMBER);
        dialog.showFirstInput();
        dialog.setHints("设置待售罄份数,大于0", "");
        dialog.showWithValues("待售罄设置", "预估商品可售份数，倒计数为0时，系统自动将该商品显示为售罄！", "", "", false);
    }

    @Override
    public void getError(String msg) {
        listview.onRefreshComplete();
        ToastUtils.showToast(getContext(), msg);
    }

    /**
     * The whole list is replaced rather than appended to, so each reply shows only its own rows;
     * the footer is made visible after every load.
     */
    @Override
    public void getList(List<Product> res) {
        listview.onRefreshComplete();
        products.clear();
        products.addAll(res);
        adapter.notifyDataSetChanged();
        listview.footerView.setVisibility(View.VISIBLE);
        firstLoad = false;
    }

    @Override
    public void getSaleError(String msg) {
        // An exact match on this message hides the banner and resets the adapter's rate to 10.0;
        // any other message only shows a toast.
        if (msg.equals("暂无更多数据")) {
            discountLl.setVisibility(View.GONE);
            adapter.setDiscountRate(10.0);
        } else {
            ToastUtils.showToast(context, msg);
        }
    }

    @Override
    public void getSaleSuccess(Sale sale1) {
        if (sale1 != null) {
            sale = sale1;
            String start = sale.getStartTime();
            // The end time goes through DateUtils.getPreviousDay before display; when the result
            // equals the start, one date is shown, otherwise the text reads "start 至 end".
            String end = DateUtils.getPreviousDay(sale.getEndTime());
            if (start.equals(end)) {
                date.setText(start);
            } else {
                date.setText(String.format("%s 至 %s", start, end));
            }
            discountLl.setVisibility(View.VISIBLE);

            discount.setText(String.format(" %s", sale.getCount()));
            // The sale count is parsed as a double for the adapter's rate, so a non-numeric count
            // throws NumberFormatException here.
            adapter.setDiscountRate(Double.parseDouble(sale.getCount()));
        } else {
            discountLl.setVisibility(View.GONE);
        }
    }

    @Override
    public void getType(List<ProductType> res, List<String> names) {
        updateTypeList(res, names);
        // An empty type list leaves typeId and the shown products as they were and sends no
        // product request.
        if (res.size() > 0) {
            typeId = res.get(0).getId();
            loadProducts(0);
        }
    }

    @Override
    public void noMoreData(String msg) {
        firstLoad = false;
        listview.onRefreshComplete();
        // A message containing the success text is handled as an empty result: the rows are
        // cleared, the footer is shown and pulling is limited to the start. Any other message only
        // shows a toast and keeps the old rows.
        if (msg.contains("获取成功")) {
            products.clear();
            adapter.notifyDataSetChanged();
            listview.footerView.setVisibility(View.VISIBLE);
            listview.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        } else {
            ToastUtils.showToast(getContext(), msg);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @OnClick(R.id.sale)
    public void sale() {
        Intent intent = new Intent(getContext(), SaleManagerActivity.class);
        startActivity(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The check avoids unregistering a subscriber that initView never registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    public void refreshList() {
        loadMode = "refresh";
        loadProducts(0);
    }

    public void onTabReselect(int position) {

    }

    public void onTabSelect(int position) {

    }

    /**
     * initSpinners must run before loadTypes, because the reply reaches updateTypeList, which
     * notifies the typeAdapter that initSpinners creates. The adapter is likewise created before
     * any request whose reply calls it.
     */
    @Override
    public void initView() {
        EventBus.getDefault().register(this);
        Log.i("fragment", "菜品管理界面已注册");
        listview.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        listview.setListener(this);
        adapter = new ProductManagerAdapter(this, products);
        listview.setAdapter(adapter);
        initSpinners();
        loadSales();
        loadTypes();
    }

    /**
     * Asks for the first page of up to 20 discounts in the given state; the reply goes to
     * getSaleSuccess or getSaleError, and no context is passed to the presenter.
     */
    void loadSales() {
        params.clear();
        params.put("key", MyApplication.key);
        params.put("pageindex", "1");
        params.put("pagesize", "20");
        params.put("state", "进行中");
        presenter.getAllSale(null, ApiUrls.DiscountApi.getAllDiscountUrl, params);
    }

    @OnClick(R.id.search)
    public void searchFood() {
        keyword = foodname.getText().toString().trim();
        loadMode = "refresh";
        loadProducts(0);
    }

    public void loadTypes() {
        params.clear();
        params.put("key", MyApplication.key);
        presenter.getTypes(getContext(), ApiUrls.FoodApi.getDishTypeUrl, params);
    }

    private void updateTypeList(List<ProductType> res, List<String> names) {
        productTypes.clear();
        typeNames.clear();
        productTypes.addAll(res);
        typeNames.addAll(names);
        typeAdapter.notifyDataSetChanged();
    }

    public void updateProductStatus(int foodId, int status) {
        params.clear();
        params.put("key", MyApplication.key);
        params.put("Fid", foodId + "");
        params.put("State", status + "");
        presenter.updateStatus(getContext(), ApiUrls.FoodApi.updateFoodStateUrl, params);
    }

    /**
     * Runs on the main thread. A type change reloads the types and moves the type spinner back to
     * its first entry, a product update reloads products with the current filters, a discount
     * change fetches the sales again, and any other message is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(EventMessage message) {
        String action = message.getMsg();
        switch (action) {
            case "quicktouch.foodtype.change":
                loadTypes();
                typeSpinner.setSelection(0);
                break;
            case "quicktouch.product.update":
                loadProducts(0);
                break;
            case "quicktouch.add.discount":
                Log.i("discount", "全场折扣有变化，重新获取");
                loadSales();
                break;
        }
    }

    @Override
    public void setError(String msg) {
        ToastUtils.showToast(getContext(), msg);
    }

    @Override
    public void setSuccess(String msg) {
        // Only the sold-out count of row position changes; the list is not reloaded.
        products.get(position).setSoldOutCount(soldOutCount);
        adapter.notifyDataSetChanged();
    }

    @OnClick(R.id.discountLl)
    public void showDiscountInfo() {
        if (sale != null) {
            dialog = new CustomInputDialog(context, null);
            dialog.hideAllViews();
            dialog.showWithValues("折扣时间段", sale.getTimeArrStr(), "", "", false);
        }
    }

    @Override
    public void updateError(String msg) {
        ToastUtils.showToast(getContext(), msg);
    }

    /**
     * With targetStatus 3 and soldOutCount 20, the row gets status 3 and count 20; with
     * targetStatus 1, the row gets status 1 and count 0.
     */
    @Override
    public void updateSuccess(String msg) {
        products.get(position).setStatus(targetStatus);
        if (targetStatus == 3) {
            products.get(position).setSoldOutCount(soldOutCount);
        } else {
            products.get(position).setSoldOutCount(0);
        }
        if (status != -1) {
            products.remove(position);
        }
        adapter.notifyDataSetChanged();
        // When the list is empty, the footer is shown and pulling is limited to the start.
        if (products.size() == 0) {
            listview.footerView.setVisibility(View.VISIBLE);
            listview.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        }
    }

    // Lets the state spinner's listener apply the private status filter.
    static void access$1400(ProductManagerFragment fragment, int pos) {
        fragment.filterByStatus(pos);
    }

    /**
     * position must be a valid index, since the product's name is read for the prompt;
     * ProductStatusCallback receives the position and the requested status.
     */
    public void confirmStatusChange(int position, int status) {
        dialog = new CustomInputDialog(context, new ProductStatusCallback(this, position, status));
        dialog.hideAllViews();
        dialog.showWithValues("提示", "确认修改【" + products.get(position).getName() + "】的状态？", "", "", false);
    }
}
