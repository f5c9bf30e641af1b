/*
 * Product management screen, with product categories in one list and the products of the selected
 * category in a pull-to-refresh list. On startup it calls loadTypes; the presenter's getType
 * callback selects the first category and calls reloadFoods, and getFoods then replaces the
 * product list. Adding, renaming, sorting and adjusting categories go through dialogs or child
 * activities. Their results come back through presenter callbacks or onActivityResult, which
 * reload data and post EventBus messages. Most edit actions are gated by
 * MoneyFormatter.isActionAllowed.
 */
package com.lorvolia.quicktouch.ui.activity;

import android.content.Intent;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnItemClick;
import butterknife.OnItemLongClick;

import com.alibaba.fastjson.JSON;
import com.lorvolia.quicktouch.MoneyFormatter;
import com.lorvolia.quicktouch.MyApplication;
import com.lorvolia.quicktouch.R;
import com.lorvolia.quicktouch.bean.EventMessage;
import com.lorvolia.quicktouch.bean.Product;
import com.lorvolia.quicktouch.bean.ProductType;
import com.lorvolia.quicktouch.constants.ApiUrls;
import com.lorvolia.quicktouch.listener.RefreshListener;
import com.lorvolia.quicktouch.mvp.presenter.FoodPresenter;
import com.lorvolia.quicktouch.mvp.view.ProductManagerUpdateView;
import com.lorvolia.quicktouch.ui.adapter.ProductTypeAdapter;
import com.lorvolia.quicktouch.ui.adapter.ProductUpdateAdapter;
import com.lorvolia.quicktouch.util.ToastUtils;
import com.lorvolia.quicktouch.view.CustomInputDialog;
import com.lorvolia.quicktouch.view.MyRefreshListView;
import com.lorvolia.quicktouch.view.NoScrollListView;
import com.lorvolia.quicktouch.view.TitleBar;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ProductActivity extends BaseActivity<ProductManagerUpdateView 
		, FoodPresenter> implements RefreshListener
		, ProductManagerUpdateView, TitleBar.TitleBarListener{
	@BindView(R.id.titlebar) TitleBar titlebar;
	@BindView(R.id.typeLv) NoScrollListView typeLv;//商品分类列表
	@BindView(R.id.foodLv) MyRefreshListView foodLv;//商品列表
	@BindView(R.id.sortFood) TextView sortFood;//排序
	@BindView(R.id.addType) TextView addType;//新增类别
	@BindView(R.id.resetType) TextView resetType;//调整分类
	@BindView(R.id.tip) ImageView tip;
	List<ProductType> typeList = new ArrayList<>();//分类列表
	List<String> typeNameList = new ArrayList<>();//菜品类别名称列表
	List<Product> foodList = new ArrayList<>();
	/**
	 * Shared by two flows: renaming a category stores the category position here, while
	 * confirmDeleteFood stores a product position that delSuccess later removes from foodList.
	 */
	int currentTypeIndex=0;
	int pageNo = 1;
	String loadMode = "refresh";
	/**
	 * The category whose products are loaded; it stays 0 until a non-empty category list arrives.
	 */
	int typeId = 0;//操作分类的id
	private String typeName = "";
	String newTypeName = "";//新增的分类名
	CustomInputDialog inputDialog = null;
	Intent intent = null;
	/**
	 * Read by addTypeSuccess to choose between appending a new category and renaming the one at
	 * currentTypeIndex.
	 */
	String action = "add";//添加分类时是增加还是修改
	/**
	 * 获取商品
	 */
	private void loadFoods(int lastId){
	    // params is shared with the other requests, so it is cleared first to drop keys such as
	    // "key" or "Dtid" left over from them.
	    params.clear();
        params.put("entid", MyApplication.user.getEnterId());
        params.put("typeId", "" + typeId);
        params.put("foodname", "");
        params.put("status", "-1");
		presenter.getFoods(this,ApiUrls.FoodApi.getFoodsUrl,params);
	}
	
	/**
	 * 获取菜品分类
	 */
	private void loadTypes(){
		params.clear();
	    params.put("key", MyApplication.key);
		presenter.getTypes(this,ApiUrls.FoodApi.getDishTypeUrl,params);
	}
	
	/**
	 * Resets paging state to page 1 and refresh mode before fetching products for the current
	 * typeId.
	 */
	private void reloadFoods(){
		pageNo = 1;
		loadMode = "refresh";
		loadFoods(0);
	}
	
	private ProductTypeAdapter typeAdapter;
	private ProductUpdateAdapter foodAdapter;
	ProductType currentType;

	/**
	 * 长按修改分类名称
	 * @param position
	 * @return
	 */
	@OnItemLongClick(R.id.typeLv)
	public boolean typeLongClick(int position){
		if(MoneyFormatter.isActionAllowed(this)) {
			currentTypeIndex = position;
			inputDialog = new CustomInputDialog(this, new CategoryNameSaveListener(this, position));
			inputDialog.setHints("请输入新的类别名", "");
			inputDialog.showFirstInput();
			inputDialog.showWithValues("修改类别名", "原类别名：" + typeNameList.get(position), "", "", false);
		}
		// Returns true even when the action is not allowed, so the long press is always consumed
		// and no item click follows it.
		return true;
	}
	
	/**
	 * 类别选中
	 * @param position
	 */
	@OnItemClick(R.id.typeLv)
	public void typeSelected(int position){
		// Tapping the already selected category reloads nothing and only scrolls the product list
		// to the top.
		if(position != typeAdapter.getSelectedPosition()){
			typeName = typeNameList.get(position);
			typeAdapter.setSelectedPosition(position);
			typeId = typeList.get(position).getId();
			reloadFoods();
		}else{
			foodLv.getRefreshableView().setSelection(0);
		}
	}

	/**
	 * 菜品列表长按提示
	 */
	@OnClick(R.id.tip)
	public void showTip(){
		inputDialog = new CustomInputDialog(this, null);
		inputDialog.hideInputs();
		inputDialog.showWithValues("提示", "小技巧：对某些特殊要求和分量分类比较一致的商品，尝试长按某一商品，可以以该商品为模板，复制后快速添加新的商品。(总店商品不可操作)", "", "", false);
	}
	
	/**
	 * 对商品进行排序
	 */
	@OnClick(R.id.sortFood)
	public void sortFood(){
		if(MoneyFormatter.isActionAllowed(this)) {
			// The toast names the selected category, or uses an empty name if the selection index
			// is beyond typeNameList.
			if (foodList.size() == 0) {
				ToastUtils.showToast(this, "请先获取【" + (typeAdapter.getSelectedPosition() < typeNameList.size() ? typeNameList.get(typeAdapter.getSelectedPosition()) : "") + "】类别下的商品数据，再进行排序操作！");
				return;
			}
			intent = new Intent(this, TypeResetActivity.class);
			ArrayList<ProductType> list = new ArrayList<>();
			ArrayList<String> stringList = new ArrayList<>();
			// The sort screen takes ProductType items, so each product's id, price, name and
			// status are copied into one, keeping the list order.
			for (int i = 0; i < foodList.size(); i++) {
				ProductType type = new ProductType();
				type.setId(foodList.get(i).getId());
				type.setPrice(foodList.get(i).getPrice());
				type.setName(foodList.get(i).getName());
				type.setState(foodList.get(i).getStatus());
				stringList.add(foodList.get(i).getName());
				list.add(type);
			}
			intent.putExtra("action", "product");
			intent.putExtra("types", list);
			intent.putExtra("typenames", stringList);
			// Request codes: 111 is category adjustment, 222 product sort, 333 category display
			// setting and 444 product add, edit or copy; onActivityResult branches on them.
			startActivityForResult(intent, 222);
		}
	}

	/**
	 * 调整分类
	 */
	@OnClick(R.id.resetType)
	public void resetType(){
		if(MoneyFormatter.isActionAllowed(this)) {
			Intent intent = new Intent(this, TypeResetActivity.class);
			intent.putExtra("types", (Serializable) typeList);
			intent.putExtra("typenames", (Serializable) typeNameList);
			intent.putExtra("action", "type");
			startActivityForResult(intent, 111);
		}
	}

	/**
	 * 设置店内商品分类的显示
	 */
	@OnClick(R.id.settingType)
	public void settingType(){
		if(MoneyFormatter.isActionAllowed(this)) {
      // Opens the chooser in setting mode with empty id and chosen lists.
      intent = new Intent(this, TypeChooseActivity.class);
      intent.putIntegerArrayListExtra("ids", new ArrayList<>());
      intent.putExtra("choose", (Serializable) new ArrayList<Integer>());
      intent.putExtra("setting", true);
			startActivityForResult(intent, 333);
		}
	}
	
	/**
	 * 新增类别
	 */
	@OnClick(R.id.addType)
	public void addType(){
		if(MoneyFormatter.isActionAllowed(this)) {
			inputDialog = new CustomInputDialog(this, new ProductCategoryAddListener(this));
			inputDialog.setHints("请输入商品分类名", "");
			inputDialog.showFirstInput();
			inputDialog.showWithValues("新增类别", "请输出商品分类名称", "", "", false);
		}
	}
	
	@Override
	protected FoodPresenter createPresenter() {
		return new FoodPresenter();
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_product2;
	}

	@Override
	protected void initData() {
		
	}
	
	@Override
	protected void initView() {
		foodLv.setListener(this);
		titlebar.setTitle("商品管理");
		titlebar.setRightImg(R.drawable.btn_bg_plus_gray);
		titlebar.setTopBarClickListener(this);
		typeAdapter = new ProductTypeAdapter(typeList);
		foodAdapter = new ProductUpdateAdapter(this, foodList,1);
		typeLv.setAdapter(typeAdapter);
		foodLv.setAdapter(foodAdapter);
		loadTypes();
	}

    /**
     * 添加或修改分类
     * @param name
     * @param id
	 *         <param name="0-添加分类"></param>
	 *         <param name="!0-修改分类名称"></param>
     */
    final void saveType(String name, int id) {
        params.clear();
        // A positive id sends Dtid to rename that category; otherwise Dtorder places the new
        // category last, e.g. with 4 categories Dtorder is 5.
        if (id > 0) {
            params.put("Dtid", "" + id);
        } else {
            params.put("Dtorder", "" + (typeList.size() + 1));
        }
        params.put("key", MyApplication.key);
        params.put("DishesTypeName", name);
        params.put("Entid", MyApplication.user.getEnterId());
        presenter.addType(this,ApiUrls.FoodApi.addDishTypeUrl,params);
    }

	@Override
	public void addTypeSuccess(String data) {
		ToastUtils.showToast(this,"提交成功");
		if (action.equals("add")) {
			// On add, the new category id is read from the response's "Data" field, and the
			// category is appended to both lists, keeping them index-aligned.
			int id = JSON.parseObject(data).getInteger("Data");
			currentType = new ProductType();
			currentType.setName(newTypeName);
			currentType.setId(id);
			typeList.add(currentType);
			typeNameList.add(newTypeName);
		}else {//修改类别名成功
			typeList.get(currentTypeIndex).setName(newTypeName);
			typeNameList.set(currentTypeIndex, newTypeName);
		}
		typeAdapter.notifyDataSetChanged();
		// Posted after the local lists change, so EventBus subscribers can reload categories.
		EventBus.getDefault().post(new EventMessage("quicktouch.foodtype.change"));
	}

	@Override
	public void onBackClick() {
		finish();
	}

	@Override
	public void delError(String message) {
		ToastUtils.showToast(this, message);
	}

	@Override
	public void delSuccess(String message) {
		ToastUtils.showToast(this, message);
		// Removes the product at currentTypeIndex, the position that confirmDeleteFood stored
		// before showing the dialog.
		foodList.remove(currentTypeIndex);
		foodAdapter.notifyDataSetChanged();
		//更新商品列表
		EventBus.getDefault().post(new EventMessage("quicktouch.product.update"));
	}

	@Override
	public void getError(String data) {
		foodLv.onRefreshComplete();
		ToastUtils.showToast(this, data);
		// On failure the product list is emptied rather than left showing the previous category's
		// items.
		foodList.clear();
		foodAdapter.notifyDataSetChanged();
		foodLv.showFooter();
	}

	@Override
	public void getFoods(List<Product> data) {
		foodLv.onRefreshComplete();
		// Each response replaces the whole product list instead of appending to it, so load-more
		// results also overwrite it.
		pageNo++;
		foodList.clear();
		foodList.addAll(data);
		foodAdapter.notifyDataSetChanged();
		foodLv.showFooter();
	}

	@Override
	public void getType(List<ProductType> foodTypes,List<String> typeNames) {
		typeList.clear();
		typeNameList.clear();
		typeList.addAll(foodTypes);
		typeNameList.addAll(typeNames);
		// Selection resets to the first category; with an empty category list no product request
		// is made, and foodList keeps its old contents.
		typeAdapter.setSelectedPosition(0);
		if(foodTypes.size()>0){
			typeName = typeNameList.get(0);
			typeId = typeList.get(0).getId();
			reloadFoods();
		}
	}

	@Override
	public void loadMore() {
		loadMode = "loadMore";
		// Passes the last product's id, or 0 for an empty list, after setting loadMode to
		// "loadMore".
		if (foodList.size() > 0) {
			loadFoods(foodList.get(foodList.size() - 1).getId());
		} else {
			loadFoods(0);
		}
	}

	@Override
	public void updateTypeNameError(String data) {
		ToastUtils.showToast(this, data);
	}

	@Override
	public void updateTypeNameSuccess(String data) {
		ToastUtils.showToast(this, "修改成功");
		typeNameList.set(currentTypeIndex, data);
		typeList.get(currentTypeIndex).setName(data);
		typeAdapter.notifyDataSetChanged();
		EventBus.getDefault().post(new EventMessage("quicktouch.foodtype.change"));
	}
	
	/**
	 * 确认删除商品
	 * @param position
	 */
	public void confirmDeleteFood(int position){
		if(MoneyFormatter.isActionAllowed(this)) {
			// The position is stored before the dialog opens because ProductDeleteListener is not
			// given it; delSuccess reads it back.
			currentTypeIndex = position;
			//显示确认删除对话框
			inputDialog = new CustomInputDialog(this, new ProductDeleteListener(this));
			inputDialog.hideAllViews();
			inputDialog.showWithValues("删除", "确定删除该商品", "", "", false);
		}
	}
	
	/**
	 * 编辑商品
	 * @param position
	 */
	public void editFood(int position){
		if(MoneyFormatter.isActionAllowed(this)) {
			intent = new Intent(this, AddProductActivity.class);
			// Here position is a zero-based foodList index, unlike in onItemLongClick.
			intent.putExtra("fid",foodList.get(position).getId());//修改商品传商品id过去
			intent.putExtra("action", "modify");
			Log.i("123","商品编辑id-" + foodList.get(position).getId());
			startActivityForResult(intent, 444);
		}
	}
	
	/**
	 * 复制商品
	 * @param position
	 */
	@Override
	public void onItemLongClick(int position) {
		if(MoneyFormatter.isActionAllowed(this)) {
			try {
				// Here position is one-based: position 1 maps to foodList index 0. Only products
				// whose entId matches the user's enterprise id can be copied. An out-of-range
				// position throws inside the try and shows the parameter-error toast.
				if (MyApplication.user.getEnterId().equals(foodList.get(position - 1).getEntId())) {//限制只有从本店获取的商品可以操作复制
					if (position <= foodList.size()) {
						int foodId = 0;
						foodId = foodList.get(position - 1).getId();
						intent = new Intent(this, AddProductActivity.class);
						intent.putExtra("fid", foodId);
						intent.putExtra("action", "copy");
						Log.i("123", "商品复制id-" + foodList.get(position - 1).getId());
						startActivityForResult(intent, 444);
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
				Log.i("error", e.toString());
				ToastUtils.showToast(this, "商品参数错误");
			}
		}
	}
	
	/**
	 * 新建商品
	 */
	@Override
	public void onRightClick() {
		if(MoneyFormatter.isActionAllowed(this)) {
			// A new product is prefilled with the selected category's name and id, with fid 0.
			Intent intent = new Intent(this, AddProductActivity.class);
			intent.putExtra("action", "add");
			intent.putExtra("typeName", typeName);
			intent.putExtra("typeID", typeId);
			intent.putExtra("fid", 0);
			startActivityForResult(intent, 444);
		}
	}
	
	@Override
	public void onItemClick(int direction) {
		
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only RESULT_OK results are handled: 111 reloads categories, and every other code (sort,
		// setting, product add, edit or copy) reloads products.
		if (resultCode == RESULT_OK) {
			if(requestCode == 111) {//分类调整
				loadTypes();
				EventBus.getDefault().post(new EventMessage("quicktouch.foodtype.change"));
			}else{//商品动作操作
				EventBus.getDefault().post(new EventMessage("quicktouch.product.update"));
				reloadFoods();
			}
		}
	}

	@Override
	public void refresh() {
		// If no categories have loaded yet, pull-to-refresh reloads them, which in turn loads
		// products through getType.
		if(typeList.size() == 0) {
			loadTypes();
		}else{
			reloadFoods();
		}
	}
}
