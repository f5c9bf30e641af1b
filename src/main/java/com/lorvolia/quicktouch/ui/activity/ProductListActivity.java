/*
 * Product picker screen. It loads product types into a spinner, requests the products of the
 * current type filtered by the search box text, and lets the user toggle products into a selection
 * of at most ten. The selection lives in two lists, selectedIds and chosenItems, that are kept
 * aligned by index. Both start from lists passed in the launching intent and are shown in a bottom
 * popup that has a submit button. Requests go through FoodManagerPresenter with this activity as
 * its view, and the ProductManagerView callbacks getType, getList, noMoreData and getError update
 * the screen. initView must run before those callbacks, because it creates the adapters they
 * notify.
 */
package com.lorvolia.quicktouch.ui.activity;

import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.lorvolia.quicktouch.MyApplication;
import com.lorvolia.quicktouch.R;
import com.lorvolia.quicktouch.bean.ChooseBean;
import com.lorvolia.quicktouch.bean.Product;
import com.lorvolia.quicktouch.bean.ProductType;
import com.lorvolia.quicktouch.bean.Sale;
import com.lorvolia.quicktouch.constants.ApiUrls;
import com.lorvolia.quicktouch.listener.RefreshListener;
import com.lorvolia.quicktouch.mvp.presenter.FoodManagerPresenter;
import com.lorvolia.quicktouch.mvp.view.ProductManagerView;
import com.lorvolia.quicktouch.ui.adapter.ProductChooseAdapter;
import com.lorvolia.quicktouch.ui.adapter.ShowChooseAdapter;
import com.lorvolia.quicktouch.ui.adapter.SpinnerAdapter;
import com.lorvolia.quicktouch.util.DensityUtils;
import com.lorvolia.quicktouch.util.ToastUtils;
import com.lorvolia.quicktouch.view.CustomInputDialog;
import com.lorvolia.quicktouch.view.MyRefreshListView;
import com.lorvolia.quicktouch.view.TitleBar;

import java.util.ArrayList;
import java.util.List;

public class ProductListActivity extends BaseActivity<ProductManagerView, FoodManagerPresenter> implements TitleBar.TitleBarListener, RefreshListener, ProductManagerView {
    ShowChooseAdapter showAdapter;
    @BindView(R.id.chakan)
    TextView chakan;
    ChooseBean chooseBean;
    CustomInputDialog inputDialog;
    @BindView(R.id.foodname)
    EditText foodname;
    ProductChooseAdapter productAdapter;
    /**
     * Cleared when a list or no-more-data response arrives.
     */
    boolean isLoading = true;
    @BindView(R.id.listview)
    MyRefreshListView listview;
    ListView popupListView;
    private SpinnerAdapter mAdapter;
    PopupWindow popupWindow;

    @BindView(R.id.parent)
    LinearLayout parent;
    View popupView;
    @BindView(R.id.search)
    TextView search;
    Product currentProduct;
    @BindView(R.id.titlebar)
    TitleBar titlebar;
    TextView submitTv;
    @BindView(R.id.typeSpinner)
    Spinner typeSpinner;
    WindowManager.LayoutParams windowParams;
    List<String> typeNames = new ArrayList();
    /**
     * selectedIds and chosenItems must stay aligned by index: onItemClick adds to both at the end
     * and removes from both at the same index.
     */
    List<Integer> selectedIds = new ArrayList();
    List<ChooseBean> chosenItems = new ArrayList();
    List<ProductType> productTypes = new ArrayList();
    List<Product> products = new ArrayList();
    /**
     * refresh, searchFood and loadMore set this from the search box; getData reads the box
     * directly.
     */
    String keyword = "";
    String loadMode = "refresh";
    /**
     * Stays 0 until getType picks the first type; getData sends it as the typeId parameter.
     */
    int typeId = 0;

    @Override
    public void refresh() {
        // Pull-to-refresh entry point, called through the list's RefreshListener.
        this.keyword = this.foodname.getText().toString().trim();
        refreshPage();
    }

    /**
     * Marks the request as a refresh and starts from id 0.
     */
    final void refreshPage() {
        this.loadMode = "refresh";
        getData(0);
    }

    public void getData(int startId) {
        // The params map is shared with loadTypes, so it is cleared first to keep that request's
        // key out of this one. The request carries the enterprise id, the current typeId and the
        // trimmed search text.
        this.params.clear();
        this.params.put("entid", MyApplication.user.getEnterId());
        this.params.put("typeId", this.typeId + "");
        this.params.put("foodname", this.foodname.getText().toString().trim());
        ((FoodManagerPresenter) this.presenter).getList(this, ApiUrls.FoodApi.canBuyFoodsUrl, this.params);
    }

    @OnClick({R.id.search})
    public void searchFood() {
        this.keyword = this.foodname.getText().toString().trim();
        refreshPage();
    }

    @OnClick({R.id.chakan})
    public void setChakan() {
        // With nothing chosen, a toast is shown and the popup stays closed.
        if (this.selectedIds.size() == 0) {
            ToastUtils.showToast(this, "暂未选择任何商品");
            return;
        }
        // Dims the activity window to half opacity while the popup is open, using the attributes
        // object saved in initPopup.
        this.windowParams.alpha = 0.5f;
        getWindow().setAttributes(this.windowParams);
        // For example, three chosen products give the label 提交选择(3).
        this.submitTv.setText("提交选择(" + this.selectedIds.size() + ")");
        // 80 is Gravity.BOTTOM, so the popup appears at the bottom of parent.
        this.popupWindow.showAtLocation(this.parent, 80, 0, 0);
    }

    @OnClick({R.id.titlebar})
    public void toTop() {
        // Tapping the title bar scrolls the inner ListView back to its first row.
        this.listview.getRefreshableView().setSelection(0);
    }

    private void initTypeSpinner() {
        this.mAdapter = new SpinnerAdapter(this.typeNames);
        this.typeSpinner.setAdapter(this.mAdapter);
        // Places the dropdown 3dp below the spinner, converted to pixels for this screen's
        // density.
        this.typeSpinner.setDropDownVerticalOffset(DensityUtils.dp2px(this, 3.0f));
        this.typeSpinner.setOnItemSelectedListener(new FoodSpinnerSelectListener(this));
    }

    void initPopup() {
        // Keeps the window's attributes object so setChakan can change its alpha and apply it
        // again.
        this.windowParams = getWindow().getAttributes();
        this.popupView = LayoutInflater.from(this).inflate(R.layout.list_show_choose_dialog, null);
        // -1 is MATCH_PARENT for the width; the height is half the screen height stored in
        // MyApplication.
        this.popupWindow = new PopupWindow(this.popupView, -1, MyApplication.screenHeight / 2);
        this.popupListView = (ListView) this.popupView.findViewById(R.id.listView);
        this.submitTv = (TextView) this.popupView.findViewById(R.id.submit);
        // The popup adapter receives the chosenItems list that exists when initPopup runs.
        // initView calls initPopup after replacing chosenItems with the intent's list, so the
        // adapter and onItemClick share one list.
        this.showAdapter = new ShowChooseAdapter(this.chosenItems, 1);
        this.popupListView.setAdapter(this.showAdapter);
        this.showAdapter.setListener(new ProductListRemoveCallback(this));
        this.popupWindow.setOutsideTouchable(true);
        this.popupWindow.setFocusable(true);
        // A background drawable is set together with outside-touchable and focusable, so touches
        // outside the popup can dismiss it.
        this.popupWindow.setBackgroundDrawable(new BitmapDrawable());
        this.submitTv.setOnClickListener(new ProductListConfirmClickListener(this));
        this.popupWindow.setOnDismissListener(new ProductListDismissListener(this));
    }

    @Override
    public void loadMore() {
        this.keyword = this.foodname.getText().toString().trim();
        this.loadMode = "loadMore";
        // Uses the id of the last loaded product as the start id, or 0 when the list is empty. For
        // example, products ending with id 57 request from 57.
        if (this.products.size() > 0) {
            getData(this.products.get(this.products.size() - 1).getId());
        } else {
            getData(0);
        }
    }

    @Override // com.lorvolia.quicktouch.ui.activity.BaseActivity
    protected int getLayoutId() {
        return R.layout.activity_foodlist;
    }

    @Override // com.lorvolia.quicktouch.ui.activity.BaseActivity
    protected void initView() {
        this.listview.setListener(this);
        this.titlebar.setTopBarClickListener(this);
        this.titlebar.setTitle("商品选择");
        this.listview.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        // The caller must supply both extras, aligned by index, because their size and contents
        // are used right away.
        this.selectedIds = getIntent().getIntegerArrayListExtra("ids");
        this.chosenItems = (List) getIntent().getSerializableExtra("choose");
        // The adapter shares selectedIds, so changes made in onItemClick show up without passing
        // the list again.
        this.productAdapter = new ProductChooseAdapter(this.products, this.selectedIds);
        this.listview.setAdapter(this.productAdapter);
        // This label mixes a full-width opening bracket with an ASCII closing one, while
        // onItemClick uses full-width brackets for both.
        this.chakan.setText("查看（" + this.selectedIds.size() + ")");
        // Order matters here: the spinner and popup adapters are built before loadTypes, whose
        // callback notifies mAdapter and may request products.
        initTypeSpinner();
        initPopup();
        loadTypes();
    }

    @Override // com.lorvolia.quicktouch.ui.activity.BaseActivity
    protected void initData() {
    }

    public void loadTypes() {
        // Cleared first because getData reuses the same map.
        this.params.clear();
        this.params.put("key", MyApplication.key);
        ((FoodManagerPresenter) this.presenter).getTypes(this, ApiUrls.FoodApi.getDishTypeUrl, this.params);
    }

    @Override // com.lorvolia.quicktouch.view.TitleBar.TitleBarListener
    public void onBackClick() {
        finish();
        // Empties and drops the product list as the screen closes.
        this.products.clear();
        this.products = null;
    }

    @Override // com.lorvolia.quicktouch.view.TitleBar.TitleBarListener
    public void onRightClick() {
    }

    @Override // com.lorvolia.quicktouch.ui.activity.BaseActivity
    protected FoodManagerPresenter createPresenter() {
        return new FoodManagerPresenter();
    }

    @Override // com.lorvolia.quicktouch.mvp.view.ProductManagerView
    public void getList(List<Product> foods) {
        // Each response replaces the whole product list instead of appending to it, whether the
        // request came from a refresh or from loadMore.
        this.isLoading = false;
        this.listview.h();
        this.products.clear();
        this.products.addAll(foods);
        this.productAdapter.notifyDataSetChanged();
        this.listview.showFooter();
    }

    @Override // com.lorvolia.quicktouch.mvp.view.ProductManagerView
    public void getError(String error) {
        ToastUtils.showToast(this, error);
    }

    @Override // com.lorvolia.quicktouch.mvp.view.ProductManagerView
    public void getType(List<ProductType> types, List<String> typeNames) {
        // The spinner data is updated first. If at least one type exists, the first type's id
        // becomes typeId and its products are requested; an empty list leaves typeId and the
        // products unchanged.
        updateTypes(types, typeNames);
        if (types.size() > 0) {
            this.typeId = types.get(0).getId();
            getData(0);
        }
    }

    private void updateTypes(List<ProductType> types, List<String> typeLists) {
        this.productTypes.clear();
        this.typeNames.clear();
        this.productTypes.addAll(types);
        this.typeNames.addAll(typeLists);
        this.mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(int position) {
        // position is one-based against products: position 1 selects products.get(0), and a
        // position past the list size is ignored.
        if (position <= this.products.size()) {
            this.currentProduct = this.products.get(position - 1);
            // To deselect, the product id's index in selectedIds is also used to remove from
            // chosenItems, which depends on the two lists being aligned.
            if (this.currentProduct.isSelect()) {
                int index = this.selectedIds.indexOf(Integer.valueOf(this.currentProduct.getId()));
                // index is an int, so remove(int) runs and deletes by position rather than by
                // Integer value.
                this.selectedIds.remove(index);
                this.currentProduct.setSelect(false);
                this.chosenItems.remove(index);
                this.productAdapter.notifyDataSetChanged();
            } else if (this.selectedIds.size() == 10) {
                ToastUtils.showToast(this, "单次折扣最多选择10个商品");
            } else {
                this.currentProduct.setSelect(true);
                this.selectedIds.add(Integer.valueOf(this.currentProduct.getId()));
                // Each selection appends a new ChooseBean with the product's id and name, which
                // keeps chosenItems aligned with selectedIds.
                this.chooseBean = new ChooseBean();
                this.chooseBean.setId(this.currentProduct.getId());
                this.chooseBean.setName(this.currentProduct.getName());
                this.chosenItems.add(this.chooseBean);
                this.productAdapter.notifyDataSetChanged();
            }
            this.chakan.setText("查看（" + this.selectedIds.size() + "）");
        }
    }

    @Override
    public void onItemLongClick(int position) {
    }

    @Override // com.lorvolia.quicktouch.mvp.view.ProductManagerView
    public void getSaleSuccess(Sale list) {
    }

    @Override // com.lorvolia.quicktouch.mvp.view.ProductManagerView
    public void getSaleError(String error) {
    }

    @Override // com.lorvolia.quicktouch.mvp.view.ProductManagerView
    public void updateSuccess(String entity) {
    }

    @Override // com.lorvolia.quicktouch.mvp.view.ProductManagerView
    public void updateError(String error) {
    }

    @Override // com.lorvolia.quicktouch.mvp.view.ProductManagerView
    public void setSuccess(String entity) {
    }

    @Override // com.lorvolia.quicktouch.mvp.view.ProductManagerView
    public void setError(String error) {
    }

    @Override
    public void noMoreData(String msg) {
        // Handled as an empty result: the message is shown and the visible list is emptied.
        this.isLoading = false;
        ToastUtils.showToast(this, msg);
        this.listview.h();
        this.products.clear();
        this.productAdapter.notifyDataSetChanged();
        this.listview.showFooter();
    }

    @Override // com.lorvolia.quicktouch.ui.activity.BaseActivity, android.app.Activity
    protected void onDestroy() {
        super.onDestroy();
        // popupWindow is set only in initPopup, so this check skips the clearing when initPopup
        // never ran.
        if (this.popupWindow != null) {
            this.popupWindow = null;
            this.selectedIds.clear();
            this.selectedIds = null;
            this.chosenItems.clear();
            this.chosenItems = null;
        }
    }
}
