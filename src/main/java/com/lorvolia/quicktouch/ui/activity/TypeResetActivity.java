/*
 * Drag-to-reorder screen for either products or categories, chosen by the intent's "action" extra
 * ("product", or anything else for categories). initView copies the passed types and names into
 * local lists, builds a ProductTypeSortAdapter over types in mode 0 or 1, and attaches an
 * ItemTouchHelper with a DragSortCallback; any moved range sets sortChanged. Save posts the whole
 * ordered list as JSON, and deletes go through a confirm dialog; presenter replies arrive in the
 * success and error callbacks, which set a result for the caller. Back, cancel and the hardware
 * back key all route through confirmExit.
 */
package com.lorvolia.quicktouch.ui.activity;

import android.content.Intent;
import android.view.KeyEvent;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.lorvolia.quicktouch.MyApplication;
import com.lorvolia.quicktouch.R;
import com.lorvolia.quicktouch.constants.ApiUrls;
import com.lorvolia.quicktouch.bean.ProductType;
import com.lorvolia.quicktouch.listener.ConfirmDialogListener;
import com.lorvolia.quicktouch.listener.DragSortCallback;
import com.lorvolia.quicktouch.listener.RefreshListener;
import com.lorvolia.quicktouch.mvp.presenter.TypeResetPresenter;
import com.lorvolia.quicktouch.mvp.view.ResetView;
import com.lorvolia.quicktouch.ui.adapter.ProductTypeSortAdapter;
import com.lorvolia.quicktouch.util.ToastUtils;
import com.lorvolia.quicktouch.view.CustomInputDialog;
import com.lorvolia.quicktouch.view.TitleBar;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TypeResetActivity extends BaseActivity<ResetView, TypeResetPresenter>
        implements ResetView, TitleBar.TitleBarListener, RefreshListener{

    @BindView(R.id.titlebar)
    TitleBar titlebar;

    @BindView(R.id.lv)
    RecyclerView lv;

    @BindView(R.id.cancel)
    TextView cancel;

    @BindView(R.id.save)
    TextView save;

    ProductTypeSortAdapter typeAdapter;

    /**
     * types and typeNames are parallel lists: a removal at one index must also happen in the
     * other, as delSuccess does.
     */
    List<ProductType> types = new ArrayList<>();

    List<String> typeNames = new ArrayList<>();

    Intent resultIntent = null;

    /**
     * Set by the adapter observer whenever an item is moved and never reset, so once a drag
     * happens, every exit asks for confirmation.
     */
    private boolean sortChanged = false;

    CustomInputDialog inputDialog = null;

    /**
     * Read from the intent in initView; "product" selects product mode and any other value selects
     * category mode. It also decides the type parameter and the kind of result returned.
     */
    String action = "";

    @Override
    public void onBackClick() {
        confirmExit();
    }

    /**
     * Without unsaved moves the screen closes at once; otherwise a dialog appears, only its
     * confirm finishes the activity, and cancel keeps the user here.
     */
    private void confirmExit(){
        if(sortChanged){
            inputDialog = new CustomInputDialog(TypeResetActivity.this, new ConfirmDialogListener() {
                @Override
                public void onConfirm(String value, String value1, boolean isSelected) {
                    inputDialog.dismissDialog();
                    finish();
                }

                @Override
                public void cancel() {

                }
            });
            inputDialog.hideAllViews();
            inputDialog.showWithValues("提示", "最新排序暂未保存，是否退出？","","", false);
        }else{
            finish();
        }
    }

    ProductType selectedProduct = null;


    public void confirmDeleteProduct(){
        inputDialog = new CustomInputDialog(TypeResetActivity.this, new ConfirmDialogListener() {
            @Override
            public void onConfirm(String value, String value1, boolean isSelected) {

                inputDialog.dismissDialog();
                presenter.delete(TypeResetActivity.this, ApiUrls.FoodApi.delfoodUrl, params);
            }

            @Override
            public void cancel() {

            }
        });
        inputDialog.hideAllViews();
        inputDialog.showWithValues("删除", "确定删除该商品", "", "", false);
    }

    String keyword = "";
    int typeId = 0;

    /**
     * Row index that delSuccess removes; it is -1 until a row is clicked or a delete is confirmed.
     */
    int selectedPosition = -1;

    /**
     * Records whether the last load was a refresh or a load-more request.
     */
    String loadMode = "refresh";

    @Override
    public void getDataError(String value) {
        ToastUtils.showToast(this, "无更多数据");
    }

    @Override
    public void getDataSuccess(List<ProductType> value, List<String> names) {
        // The incoming lists replace the current contents in place, which keeps the adapter's
        // reference to types valid.
        types.clear();
        typeNames.clear();
        types.addAll(value);
        typeNames.addAll(names);

        typeAdapter.c();
    }

    void loadFoods(int lastId){
        params.clear();
        params.put("foodname", "");
        params.put("status", "0");
        params.put("entid", MyApplication.user.getEnterId());
        params.put("typeId", typeId+"");
        presenter.getFoods(TypeResetActivity.this, ApiUrls.FoodApi.getFoodsUrl, params);
    }

    @Override
    public void refresh() {
        loadMode = "refresh";
        loadFoods(0);
    }

    @Override
    public void loadMore() {
        loadMode = "loadmore";
        // Passes the id of the last loaded type as the paging anchor, or 0 when the list is empty.
        if(types.size()>0)
            loadFoods(types.get(types.size()-1).getId());
        else
            loadFoods(0);
    }

    @OnClick(R.id.save)
    public void save(){

        params.clear();
        params.put("key", MyApplication.key);
        // fastjson serializes the list in its current order, so the element order in the JSON
        // array follows the on-screen order after any drags.
        String sortList = JSON.toJSONString(types);
        params.put("Sort", sortList);
        // type is "1" in category mode and "2" in product mode.
        params.put("type", action.equals("type") ? "1" : "2");
        presenter.sort(TypeResetActivity.this, ApiUrls.FoodApi.sortUrl, params);
    }

    @Override
    public void sortSuccess(String msg) {
        ToastUtils.showToast(this, "提交成功");
        // Product mode only signals success; category mode also returns the reordered lists
        // through setResultData.
        if(action.equals("product")){
            setResult(RESULT_OK);
        }else{
            setResultData();
        }
        finish();
    }

    @Override
    public void sortError(String msg) {
        ToastUtils.showToast(this, msg);
    }

    @Override
    public void delSuccess(String msg) {
        // The row is removed from both parallel lists before the adapter refresh, and
        // selectedPosition then falls back to 0.
        types.remove(selectedPosition);
        typeNames.remove(selectedPosition);
        typeAdapter.c();
        ToastUtils.showToast(this, "删除成功");

        selectedPosition = 0;

        if(action.equals("product")){
            setResult(RESULT_OK);
        }else{
            setResultData();
        }
    }

    @Override
    public void delError(String msg) {
        ToastUtils.showToast(this, msg);
    }

    /**
     * position is captured by the dialog callback; the request id is read from types at that index
     * only when the user confirms.
     */
    public void confirmDeleteType(int position){
        inputDialog = new CustomInputDialog(TypeResetActivity.this, new ConfirmDialogListener() {
            @Override
            public void onConfirm(String value, String value1, boolean isSelected) {

                inputDialog.dismissDialog();

                params.clear();
                params.put("key", MyApplication.key);
                params.put("id",types.get(position).getId()+"");
                // delSuccess removes the row at selectedPosition.
                selectedPosition = position;
                presenter.delete(TypeResetActivity.this, ApiUrls.FoodApi.delTypeUrl, params);
            }

            @Override
            public void cancel() {
            }
        });
        inputDialog.setConfirmText("删除");
        inputDialog.hideAllViews();
        inputDialog.showWithValues("删除", "是否确定删除", "", "", false);
    }

    @OnClick(R.id.cancel)
    public void cancel(){
        confirmExit();
    }

    @Override
    public void onRightClick() {
        inputDialog = new CustomInputDialog(TypeResetActivity.this, null);
        inputDialog.hideInputs();
        inputDialog.showWithValues("提示", "只能对该类别下在售的产品进行排序！","","", false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void initData() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //按返回键
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            confirmExit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    void setResultData(){
        resultIntent = new Intent();
        // The lists are cast to Serializable so they can travel as intent extras, under the same
        // keys initView reads them from.
        resultIntent.putExtra("types", (Serializable) types);
        resultIntent.putExtra("typenames", (Serializable) typeNames);
        setResult(RESULT_OK, resultIntent);
    }

    @Override
    protected void initView() {

        // action must be present in the intent, since equals is called on it directly below; the
        // types and typenames extras are likewise required.
        action = getIntent().getStringExtra("action");

        titlebar.setTopBarClickListener(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(TypeResetActivity.this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        lv.setLayoutManager(linearLayoutManager);

        types.addAll((List<ProductType>) getIntent().getSerializableExtra("types"));
        typeNames.addAll((List<String>) getIntent().getSerializableExtra("typenames"));

        if(action.equals("product")){
            typeAdapter = new ProductTypeSortAdapter(R.layout.type_reset_item, types, TypeResetActivity.this, 0);
            titlebar.setTitle("商品排序");
        }else{
            titlebar.setTitle("分类排序");
            typeAdapter = new ProductTypeSortAdapter(R.layout.type_reset_item, types, TypeResetActivity.this, 1);
        }

        lv.setAdapter(typeAdapter);
        // Only moves raise the flag; inserts, or removals after a delete, leave sortChanged
        // untouched.
        typeAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                sortChanged = true;
            }
        });

        typeAdapter.a(new TypeResetItemClickListener(this));
        // The callback is given the adapter and the same types list that save serializes.
        DragSortCallback callback = new DragSortCallback<>(typeAdapter, types);
        ItemTouchHelper helper = new ItemTouchHelper(callback);
        helper.attachToRecyclerView(lv);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_type_reset;
    }

    @Override
    public void onItemClick(int position) {
        selectedPosition = position-1;
        typeAdapter.c();
    }

    @Override
    public void onItemLongClick(int position) {

    }

    @Override
    protected TypeResetPresenter createPresenter() {
        return new TypeResetPresenter();
    }
}
