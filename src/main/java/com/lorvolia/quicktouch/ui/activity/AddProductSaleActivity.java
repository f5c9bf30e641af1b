/*
 * Keeps the choice as two lists that move together: selectedIds holds the ids and chooseBeans
 * holds what ShowChooseAdapter displays. They are filled from the intent, from a saved discount or
 * from a picker's result. chooseType tells whether the ids are products or categories. submit()
 * and shixiao() only open confirm dialogs; updateSaleFood() and invalid() build and send the
 * requests.
 */
package com.lorvolia.quicktouch.ui.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvolia.quicktouch.MoneyFormatter;
import com.lorvolia.quicktouch.MyApplication;
import com.lorvolia.quicktouch.R;
import com.lorvolia.quicktouch.bean.ChooseBean;
import com.lorvolia.quicktouch.bean.Sale;
import com.lorvolia.quicktouch.constants.ApiUrls;
import com.lorvolia.quicktouch.mvp.presenter.AddSaleFoodPresenter;
import com.lorvolia.quicktouch.mvp.view.AddSaleFoodView;
import com.lorvolia.quicktouch.ui.adapter.ShowChooseAdapter;
import com.lorvolia.quicktouch.view.CustomInputDialog;
import com.lorvolia.quicktouch.view.NoScrollGridView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import c.a.a.b.d_2;

/**
 * 单品折扣: sets one discount on the chosen products, or on all products of the chosen categories,
 * between two dates. Extras: "action" ("add", "many" with the chosen products in "ids"/"choose",
 * "update" or "details" with the discount in "bean"). The caller always gets a ClickHandle back
 * in "data".
 */
public class AddProductSaleActivity extends SaleFormActivity<AddSaleFoodView, AddSaleFoodPresenter> implements AddSaleFoodView {
    @BindView(R.id.gridview)
    NoScrollGridView chooseGv;
    @BindView(R.id.choose)
    TextView choose;

    List<String> numberItems = digits();
    List<Integer> selectedIds = new ArrayList<>();
    List<ChooseBean> chooseBeans = new ArrayList<>();
    ShowChooseAdapter adapter;
    /**
     * 0 when products were chosen, 1 when categories were chosen.
     */
    int chooseType = 0;
    CustomInputDialog dialog;
    AlertDialog.Builder typeDialogBuilder;
    StringBuffer buffer = new StringBuffer();
    String cachedText = "";
    private String[] chooseItems = new String[]{"选择商品", "选择分类"};

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_product_sale;
    }

    @Override
    protected AddSaleFoodPresenter createPresenter() {
        return new AddSaleFoodPresenter();
    }

    @Override
    protected void initView() {
        initForm(numberItems, new SaleWheelChangeListener(this), new AddProductSaleTouchListener(this));
        // For "many" the caller must pass both ids and choose. chooseType stays 0, so these are
        // sent as product ids.
        if ("add".equals(action) || "many".equals(action)) {
            showNew("新增单品折扣");
            if ("many".equals(action)) {
                selectedIds.addAll(getIntent().getIntegerArrayListExtra("ids"));
                chooseBeans.addAll((List<ChooseBean>) getIntent().getSerializableExtra("choose"));
            }
        } else {
            showSaved((Sale) getIntent().getSerializableExtra("bean"), "update".equals(action), "编辑单品折扣", "单品折扣详情");
            // A saved discount belongs to one product, so it becomes a one-item choice. This lets
            // submit()'s non-empty check pass and lets updateSaleFood send that product's id as
            // Fid.
            ChooseBean bean = new ChooseBean();
            bean.setId(currentSale.getProduct().getId());
            bean.setName(currentSale.getProduct().getName());
            chooseBeans.add(bean);
            selectedIds.add(bean.getId());
            // The product of an existing discount stays as it is.
            choose.setVisibility(View.GONE);
        }
        // The adapter gets 0 for "details" and "update", where the product is fixed, and 1 for new
        // discounts.
        adapter = new ShowChooseAdapter(chooseBeans, "details".equals(action) || "update".equals(action) ? 0 : 1);
        adapter.setListener(new AddProductSaleDeleteListener(this));
        chooseGv.setAdapter(adapter);
        updateDayCount();
    }

    /**
     * Products or categories: the choice opens the matching picker.
     */
    @OnClick(R.id.choose)
    public void chooseFood() {
        typeDialogBuilder = new AlertDialog.Builder(this);
        typeDialogBuilder.setItems(chooseItems, new AddProductSaleDialogListener(this));
        typeDialogBuilder.setCancelable(true);
        typeDialogBuilder.show();
    }

    /**
     * A switch between products and categories starts a new choice.
     */
    private void startChoice(int type, Class<?> picker, int requestCode) {
        // Ids of one kind mean nothing as the other, so the old choice is dropped before the
        // picker opens; reopening the same picker keeps the current choice.
        if (chooseType != type) {
            chooseType = type;
            selectedIds.clear();
            chooseBeans.clear();
            adapter.notifyDataSetChanged();
        }
        Intent intent = new Intent(this, picker);
        // The picker receives copies, so it starts from the current choice without sharing the
        // activity's lists.
        intent.putIntegerArrayListExtra("ids", new ArrayList<>(selectedIds));
        intent.putExtra("choose", (Serializable) new ArrayList<>(chooseBeans));
        startActivityForResult(intent, requestCode);
    }

    final void openProductList() {
        // Request code 1 is for products and 2 for categories. onActivityResult does not read the
        // code, because chooseType was already set when the picker opened.
        startChoice(0, ProductListActivity.class, 1);
    }

    final void openTypeList() {
        startChoice(1, TypeChooseActivity.class, 2);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker, or one that returned no data, leaves the current choice as it was.
        // Otherwise both lists are replaced in full, which requires the result to carry both ids
        // and choose.
        if (resultCode == RESULT_OK && data != null) {
            selectedIds.clear();
            selectedIds.addAll(data.getIntegerArrayListExtra("ids"));
            chooseBeans.clear();
            chooseBeans.addAll((List<ChooseBean>) data.getSerializableExtra("choose"));
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    d_2.c_2 datePicked(TextView target) {
        return new AddProductSaleDateListener(this, target);
    }

    @OnClick(R.id.submit)
    public void submit() {
        if (canSubmit(selectedIds.size() > 0, "请选择商品")) {
            dialog = confirm(true, new AddProductSaleConfirmCallback(this));
        }
    }

    /**
     * Relies on putSaleParams() for the shared fields and on submit()'s check that at least one id
     * is chosen, so the trimmed id list is never empty.
     */
    final void updateSaleFood() {
        putSaleParams();
        // A comma list such as "3,5": product ids (Fid) or category ids (Dtid).
        params.put(chooseType == 0 ? "Fid" : "Dtid", selectedIds.toString().substring(1, selectedIds.toString().length() - 1).replaceAll(" ", ""));
        leave(true);
        presenter.updateSaleFood(this, ApiUrls.DiscountApi.updateSingleDiscountUrl, params);
    }

    @OnClick(R.id.shixiao)
    public void shixiao() {
        if (!MoneyFormatter.isActionAllowed(this)) {
            return;
        }
        dialog = confirm(false, new AddProductSaleInvalidCallback(this));
    }

    final void invalid() {
        // Cleared first so that no field left by an earlier putSaleParams() is sent along; only
        // key and fid go out.
        params.clear();
        params.put("key", MyApplication.key);
        // Reads currentSale, which showSaved set, so this works only for a discount opened from a
        // saved one.
        params.put("fid", currentSale.getProduct().getId() + "");
        leave(true);
        presenter.invalidSale(this, ApiUrls.DiscountApi.singleFoodCancelUrl, params);
    }
}
