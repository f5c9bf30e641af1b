/*
 * Lists product categories in a grid and, in setting mode, sets every product under the chosen
 * categories to on sale, sold out or off shelf in one request. initView reads the preselected ids,
 * chosen beans and setting flag from the launching intent, wires the adapter and listeners, then
 * calls loadTypes, and the presenter answers through getTypeSuccess or getTypeError. Each status
 * button goes through showConfirmDialog, whose confirm runs setTypesStatus, and setSuccess returns
 * RESULT_OK and closes.
 */
package com.lorvolia.quicktouch.ui.activity;

import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvolia.quicktouch.MyApplication;
import com.lorvolia.quicktouch.R;
import com.lorvolia.quicktouch.constants.ApiUrls;
import com.lorvolia.quicktouch.bean.ChooseBean;
import com.lorvolia.quicktouch.bean.ProductType;
import com.lorvolia.quicktouch.listener.ConfirmDialogListener;
import com.lorvolia.quicktouch.util.DensityUtils;
import com.lorvolia.quicktouch.util.ToastUtils;
import com.lorvolia.quicktouch.mvp.presenter.TypeChoosePresenter;
import com.lorvolia.quicktouch.mvp.view.TypeChooseView;
import com.lorvolia.quicktouch.ui.adapter.TypeChooseAdapter;
import com.lorvolia.quicktouch.view.CustomInputDialog;
import com.lorvolia.quicktouch.view.TitleBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TypeChooseActivity extends BaseActivity<TypeChooseView, TypeChoosePresenter>
        implements TypeChooseView, TitleBar.TitleBarListener{

    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.lv)
    GridView lv;

    @BindView(R.id.choose)
    TextView choose;

    /**
     * Backing list handed to the adapter; it is refilled in place so the adapter keeps the same
     * reference.
     */
    List<ProductType> typeList = new ArrayList<>();
    TypeChooseAdapter typeAdapter = null;

    CustomInputDialog inputDialog;

    /**
     * Ids of categories already selected; initView replaces this list with the intent's "ids"
     * list, and it is used both to tick items and to build the Dtid parameter.
     */
    List<Integer> typeIds = new ArrayList<>();

    @Override
    protected void initData() {

    }

    /**
     * type picks the status sent on confirm (0, 1 or 2, matching the button that opened the
     * dialog); with no chosen beans a toast is shown and no dialog opens.
     */
    private void showConfirmDialog(int type, String content){
        if(chosenBeans.size() == 0){
            ToastUtils.showToast(this, "请先选择分类");
            return;
        }
        inputDialog = new CustomInputDialog(TypeChooseActivity.this, new ConfirmDialogListener() {
            @Override
            public void onConfirm(String value, String value1, boolean isSelected) {
                inputDialog.dismissDialog();
                if(type == 0){
                    //上架
                    setTypesStatus(0);

                }else if(type == 1){
                    //售罄
                    setTypesStatus(1);

                }else if(type == 2){
                    //下架
                    setTypesStatus(2);
                }
            }

            @Override
            public void cancel() {

            }
        });
        inputDialog.hideAllViews();
        inputDialog.showWithValues("提示", content,"","", false);
    }

    @OnClick(R.id.xiajia)
    public void out(){
        showConfirmDialog(2, "确定将所选分类下的商品全部设置为下架状态？");

    }

    @BindView(R.id.shouqing)
    TextView shouqing;

    @BindView(R.id.xiajia)
    TextView xiajia;

    @BindView(R.id.youhuo)
    TextView youhuo;

    @OnClick(R.id.youhuo)
    public void selling(){
        showConfirmDialog(0, "确定将所选分类下的商品全部设置为在售状态？");
    }

    @Override
    public void getTypeSuccess(List<ProductType> types){

        // Cleared and refilled rather than reassigned, since the adapter was built around this
        // same list object.
        typeList.clear();
        typeList.addAll(types);

        //回显已选项,是否在已选项id集合里
        if(typeList.size() > 0){
            for (ProductType productType: typeList) {
                if(typeIds.size() > 0){
                    // For example, ids [3, 7] tick only the types whose id is 3 or 7; with no ids,
                    // nothing is ticked.
                    if(typeIds.contains(productType.getId())){
                        productType.setChoose(true);
                    }
                }
            }
        }

        typeAdapter.notifyDataSetChanged();
    }

    /**
     * One map is reused by loadTypes and setTypesStatus; each clears it first, so keys from the
     * other request never carry over.
     */
    Map<String, String> requestParams = new HashMap<>();

    @OnClick(R.id.shouqing)
    public void soldOut(){
        showConfirmDialog(1, "确定将所选分类下的商品全部设置为售罄状态？");
    }

    final void setTypesStatus(int status){
        requestParams.clear();
        requestParams.put("key", MyApplication.key);
        // List.toString gives "[3, 7]"; stripping the brackets and spaces yields "3,7", which is
        // sent as Dtid.
        requestParams.put("Dtid", typeIds.toString().substring(1, typeIds.toString().length()-1).replaceAll(" ",""));
        requestParams.put("State", status+"");
        presenter.setStatus(TypeChooseActivity.this, ApiUrls.FoodApi.putOnByDtidUrl, requestParams);
    }

    @Override
    public void setSuccess(String msg) {
        ToastUtils.showToast(this, "设置成功");
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void setError(String msg) {
        ToastUtils.showToast(this, msg);
    }

    private void loadTypes(){
        requestParams.clear();
        requestParams.put("key", MyApplication.key);
        presenter.getTypes(TypeChooseActivity.this, ApiUrls.FoodApi.getDishTypeUrl, requestParams);
    }

    @Override
    public void getTypeError(String msg){
        ToastUtils.showToast(this, msg);
    }
    @BindView(R.id.setttingLl)
    LinearLayout setttingLl;

    List<ChooseBean> chosenBeans = new ArrayList<>() ;

    ProductType selectedType = null;

    @Override
    protected void initView() {
        titlebar.setTitle("选择类别");
        titlebar.setTopBarClickListener(this);
        lv.setColumnWidth(DensityUtils.dp2px(TypeChooseActivity.this, 100.0F));

        // These extras overwrite the field initializers; the launcher must supply "ids" and
        // "choose" for the selection echo and the empty-selection check to work.
        typeIds = getIntent().getIntegerArrayListExtra("ids");
        chosenBeans = (List<ChooseBean>) getIntent().getSerializableExtra("choose");

        // In setting mode the confirm button is hidden and the row of status buttons is shown
        // instead.
        settingMode = getIntent().getBooleanExtra("setting", false);

        if(settingMode){
            choose.setVisibility(View.GONE);
            setttingLl.setVisibility(View.VISIBLE);
        }

        // The adapter must exist before loadTypes runs, because getTypeSuccess calls
        // notifyDataSetChanged on it.
        typeAdapter = new TypeChooseAdapter(typeList);
        lv.setAdapter(typeAdapter);
        lv.setOnItemClickListener(new TypeChooseItemClickListener(this));

        choose.setOnClickListener(new TypeChooseConfirmClick(this));
        loadTypes();
    }

    boolean settingMode = false;

    ChooseBean chosenBean = null;

    @Override
    public void onRightClick() {

    }

    @Override
    public void onBackClick() {
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_type_choose;
    }

    @Override
    protected TypeChoosePresenter createPresenter() {
        return new TypeChoosePresenter();
    }
}
