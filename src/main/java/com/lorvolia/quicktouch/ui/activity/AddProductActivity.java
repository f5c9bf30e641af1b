/*
 * Screen for creating, editing or copying a menu product, driven by the intent's "action" extra:
 * "add" starts blank with the category taken from the intent, and any other value loads the
 * existing product through the presenter. The user fills in name, price, intro and category, picks
 * an image (permission request, then gallery, then crop, then compress, with a 140 KB cap), and
 * edits spec rows in unitPrices and option groups in options. Each option group holds sub-options
 * and a count of default sub-options. Dialog listener classes are handed this activity, and the
 * currentPrice field marks which row a dialog is editing. On submit the form is validated, packed
 * into a NewFood as JSON and sent with the optional image; the ProductView callbacks refill the
 * lists or finish with RESULT_OK.
 */
package com.lorvolia.quicktouch.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.lorvolia.quicktouch.MoneyFormatter;
import com.lorvolia.quicktouch.MyApplication;
import com.lorvolia.quicktouch.R;
import com.lorvolia.quicktouch.bean.NewFood;
import com.lorvolia.quicktouch.bean.Option;
import com.lorvolia.quicktouch.bean.Product;
import com.lorvolia.quicktouch.bean.ProductType;
import com.lorvolia.quicktouch.bean.UnitPrice;
import com.lorvolia.quicktouch.constants.ApiUrls;
import com.lorvolia.quicktouch.glide.ImageLoader;
import com.lorvolia.quicktouch.listener.ProductActionListener;
import com.lorvolia.quicktouch.mvp.presenter.UpdateFoodPresenter;
import com.lorvolia.quicktouch.mvp.view.ProductView;
import com.lorvolia.quicktouch.ui.adapter.ProductOptionAdapter;
import com.lorvolia.quicktouch.ui.adapter.StandardAdapter;
import com.lorvolia.quicktouch.util.ImageUtils;
import com.lorvolia.quicktouch.util.ToastUtils;
import com.lorvolia.quicktouch.view.CustomInputDialog;
import com.lorvolia.quicktouch.view.NoScrollExpandableListView;
import com.lorvolia.quicktouch.view.NoScrollListView;
import com.lorvolia.quicktouch.view.TitleBar;

import java.io.File;
import java.io.FileNotFoundException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

public class AddProductActivity extends BaseActivity<ProductView, UpdateFoodPresenter> implements ProductActionListener, TitleBar.TitleBarListener, ProductView {
    @BindView(R.id.title_bar)
    TitleBar titlebar;
    @BindView(R.id.spec_listview)
    NoScrollListView guigeView;
    @BindView(R.id.option_list_view)
    NoScrollExpandableListView optionLv;
    @BindView(R.id.add_image)
    ImageView addImage;
    @BindView(R.id.product_name)
    EditText foodName;
    @BindView(R.id.product_intro)
    EditText foodIntro;
    @BindView(R.id.product_price)
    EditText foodPrice;
    @BindView(R.id.choose)
    TextView choose;
    @BindView(R.id.custom)
    TextView custom;
    @BindView(R.id.submit)
    TextView submit;
    @BindView(R.id.scroll_view)
    NestedScrollView scrollView;
    //选择类型
    @BindView(R.id.type_text)
    TextView typeTv;
    /**
     * Requested together under code 321 in requestImagePermission; onRequestPermissionsResult
     * matches on that code.
     */
    private String[] storagePermissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
    String imagePath = "";
    /**
     * Replaced in initView by the intent's "action" extra, or by "modify" when the extra is
     * missing. submitProduct sends id 0 for "add" and "copy" and productId otherwise.
     */
    String action = "add";
    String typeName = "";
    /**
     * Wrapper sent on submit; it carries the key, the product, the spec rows and the option
     * groups.
     */
    NewFood newFood = new NewFood();
    String foodNameText = "";
    String priceText = "";
    String introText = "";
    /**
     * Spec rows backing specAdapter. The adapter gets this same list object, so later updates
     * clear and refill it instead of replacing it.
     */
    List<UnitPrice> unitPrices = new ArrayList<>();
    StandardAdapter specAdapter;
    ProductOptionAdapter optionAdapter;//选项适配器
    List<UnitPrice> newOptionPrices = new ArrayList<>();

    Product product = new Product();
    List<String> countList = null;
    /**
     * Option group most recently built by createOption.
     */
    Option currentOption = null;
    List<Option> options = new ArrayList<>();
    AlertDialog.Builder dialogBuilder = null;
    int typeId = 0;
    int productId = 0;
    /**
     * Row that an edit dialog or a newly built row refers to; each edit method points it at the
     * target row before opening a dialog.
     */
    UnitPrice currentPrice = null;
    boolean[] checkedItems = null;
    /**
     * Spec names kept alongside the spec rows; removeUnitPrice drops a row's name from here when
     * the row is deleted.
     */
    List<String> markNames = new ArrayList<>();
    /**
     * Names parallel to options by index; createOption, removeOption, removeSubOption and
     * getDetailsSuccess update both lists together.
     */
    List<String> optionNames = new ArrayList<>();
    String[] typeNames;
    List<ProductType> productTypes = new ArrayList<>();
    List<String> typeNameList = new ArrayList<>();
    /**
     * Compressed image waiting to be uploaded; null means no new image, which an "add" submit
     * rejects.
     */
    File imageFile = null;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_product;
    }

    @Override
    protected void initView() {
        // Both adapters are built before the network calls start, so the detail and type callbacks
        // always have adapters to notify.
        specAdapter = new StandardAdapter(this, unitPrices);
        guigeView.setAdapter(specAdapter);
        specAdapter.setHints("规格名称", "价格");
        specAdapter.setListener(this);
        optionAdapter = new ProductOptionAdapter(this, options);
        optionLv.setAdapter(optionAdapter);
        action = getIntent().getStringExtra("action");
        if(TextUtils.isEmpty(action)){
            action = "modify";
        }
        // Every action other than "modify", including "copy", shows the "new product" title and
        // button text.
        titlebar.setTitle(action.equals("modify") ? "编辑商品" : "新增商品");
        submit.setText(action.equals("modify") ? "更改" : "新增");
        titlebar.setTopBarClickListener(this);

        productId = getIntent().getIntExtra("fid", 0);
        // Categories load in every mode because the category picker needs typeNames even when
        // editing.
        loadProductTypes();
        if (action.equals("add")) {//新建逻辑
            typeName = getIntent().getStringExtra("typeName");
            typeId = getIntent().getIntExtra("typeID", 0);
            typeTv.setText(typeName);
            // A new product starts with an empty image URL; the chosen image file is sent
            // separately on submit.
            product.setImgUrl("");
        } else {
            loadProductDetails();
        }

    }

    void loadProductTypes() {
        // params is shared by every request from this screen, so it is cleared first to keep keys
        // from an earlier call out of this one.
        params.clear();
        params.put("key", MyApplication.key);
        presenter.getTypes(this, ApiUrls.FoodApi.getDishTypeUrl, params);
    }

    public void loadProductDetails() {
        params.clear();
        params.put("key", MyApplication.key);
        // Fid is sent as a string, e.g. productId 57 becomes "57"; a missing "fid" extra gives
        // "0".
        params.put("Fid", productId + "");
        presenter.getDetails(this, ApiUrls.FoodApi.foodDetailsUrl, params);
    }

    /**
     * Builds an option group with one blank sub-option and count choices ["无限制", "1项"], meaning
     * unlimited or one item. It appends the group to options and its name to optionNames at the
     * same index. The count list always holds one more entry than there are sub-options, because
     * entry 0 stands for "no limit".
     */
    final void createOption(String name) {
        currentOption = new Option();
        // Links the group and its first sub-option to the current product id, which is 0 for a new
        // product.
        currentOption.setFid(product.getId());
        currentOption.setName(name);
        countList = new ArrayList<>();
        newOptionPrices = new ArrayList<>();
        currentPrice = new UnitPrice();
        currentPrice.setIsDefault(0);
        currentPrice.setPrice("");
        currentPrice.setMarkName("");
        currentOption.setLimit(0);
        currentOption.setIssingel(0);
        currentOption.setIsrequired(1);
        currentPrice.setUpid(0);
        currentPrice.setFid(product.getId());
        newOptionPrices.add(currentPrice);
        countList.add("无限制");
        countList.add("1项");
        currentOption.setCountChoose(0);
        currentOption.setGuiges(newOptionPrices);
        currentOption.setCountList(countList);
        options.add(currentOption);
        optionNames.add(name);
    }

    @OnClick(R.id.add_image)
    public void addImage() {
        requestImagePermission();
    }

    @OnClick(R.id.add_option)
    public void addOption() {
        showOptionDialog();
    }

    /**
     * Handles the result of the 321 request made in requestImagePermission. The gallery opens only
     * if every requested permission was granted; a single denial shows a prompt with no inputs
     * instead.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 321:
                boolean deny = false;
                for (int i = 0; i < permissions.length; i++) {
                    if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                        deny = true;
                        break;
                    }
                }
                if (deny == false) {
                    ImageUtils.openGallery(this);
                } else {
                    dialog = new CustomInputDialog(this, new AddProductPermissionCallback(this));
                    dialog.hideAllViews();
                    dialog.showWithValues("提示", "拒绝开启权限会影响你使用其功能,是否继续申请开启？", "", "", false);
                }
                break;
        }
    }

    private File tempImageFile;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);//这里处理相册选图与裁剪后的图片
        // Cancelled gallery or crop results are ignored, so a previously chosen image stays in
        // place.
        if (resultCode == RESULT_OK) {
            if (!ImageUtils.appDir.exists()) {
                ImageUtils.appDir.mkdirs();
            }
            // One temporary file is reused as the crop target for the lifetime of the activity.
            if (tempImageFile == null) {
                tempImageFile = new File(ImageUtils.appDir.getPath() + "example.jpg");
            }
            switch (requestCode) {
                // 169 is the gallery pick: the chosen image is sent to the cropper, which writes
                // into tempImageFile.
                case 169://相册
                    if (data != null && data.getData() != null) {
                        ImageUtils.cropImage(this, data.getData(), tempImageFile);
                    }
                    break;
                // 170 is the crop result: the cropped file is decoded, compressed into a newly
                // named file, and kept only if it is 140 KB or smaller.
                case 170:
                    try {
                        Uri imageUri = Uri.fromFile(tempImageFile);
                        Bitmap photo = BitmapFactory.decodeStream(getContentResolver()
                                .openInputStream(imageUri));
                        imageName = ImageUtils.generateFileName();
                        imageFile = new File(ImageUtils.appDir, imageName);
                        imagePath = imageFile.getPath();
                        ImageUtils.compressAndSave(photo, imageFile);
                        // Integer division by 1024, so 144383 bytes gives 140 and passes, while
                        // 144384 gives 141 and fails. When the file fails, imageFile is set to
                        // null so the oversized file is never uploaded.
                        if (imageFile.length() / 1024 > 140) {
                            ToastUtils.showToast(this, "图片大小不能超过140kb");
                            imageFile = null;
                        } else {
                            ImageLoader.loadFileImage(this, imageFile, addImage);
                        }
                        // The bitmap is freed only after compressAndSave has written it out.
                        photo.recycle();
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                        Log.e("upload", "upload exception:" + e.toString());
                        ToastUtils.showToast(this, "操作失败：" + e.toString());
                    }
                    break;
            }
        }
    }

    public void showOptionDialog() {
        // A fresh all-false array each time, so the dialog always opens with nothing checked.
        checkedItems = new boolean[MoneyFormatter.optionItems.length];
        for (int i = 0; i < MoneyFormatter.optionItems.length; i++) {
            checkedItems[i] = false;
        }
        dialogBuilder = new AlertDialog.Builder(this);
        dialogBuilder.setTitle("选项");
        dialogBuilder.setCancelable(true);
        dialogBuilder
                .setMultiChoiceItems(MoneyFormatter.optionItems, checkedItems,
                        new AddProductChoiceListener(this))
                .setPositiveButton("确定", new AddProductOptionDialogListener(this))
                .setNegativeButton("返回", null);
        dialogBuilder.show();
    }

    @OnClick(R.id.choose)
    public void setChoose() {
        // Same pattern as showOptionDialog, but over the spec presets, with listeners that work on
        // spec rows.
        checkedItems = new boolean[MoneyFormatter.specItems.length];
        for (int i = 0; i < MoneyFormatter.specItems.length; i++) {
            checkedItems[i] = false;
        }
        dialogBuilder = new AlertDialog.Builder(this);
        dialogBuilder.setTitle("选择规格");
        dialogBuilder.setCancelable(true);
        dialogBuilder
                .setMultiChoiceItems(MoneyFormatter.specItems, checkedItems,
                        new AddProductMultiChoiceListener(this))
                .setPositiveButton("确定", new AddProductSpecDialogListener(this))
                .setNegativeButton("返回", null);
        dialogBuilder.show();
    }

    @OnClick(R.id.custom)
    public void setCustom() {
        // Appends a blank spec row for the user to fill in; upid 0 marks a row with no existing
        // id.
        currentPrice = new UnitPrice();
        currentPrice.setMarkName("");
        currentPrice.setUpid(0);
        currentPrice.setPrice("");
        currentPrice.setFid(product.getId());
        unitPrices.add(currentPrice);
        specAdapter.notifyDataSetChanged();
    }

    /**
     * Runtime permissions exist only from API 23 (M) onward; on older versions the gallery opens
     * directly.
     */
    public void requestImagePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ActivityCompat.requestPermissions(this, storagePermissions, 321);
        } else {
            ImageUtils.openGallery(this);
        }
    }

    @Override
    public void removeUnitPrice(int position) {
        // Reads the name before the row is removed so the matching entry in markNames can be
        // found.
        String markName = unitPrices.get(position).getMarkName();
        if (markNames.size() > 0) {//寻找是否存在相同规格名称
            for (String str : markNames) {
                if (str.equals(markName) == true) {
                    // The break is required: removing from a list while a for-each loop keeps
                    // iterating over it would throw ConcurrentModificationException. Only the
                    // first match is removed.
                    markNames.remove(str);
                    break;
                }
            }
        }
        unitPrices.remove(position);
        specAdapter.notifyDataSetChanged();
    }

    @Override
    public void setDefaultPrice(int position, int isDefault) {
        currentPrice = unitPrices.get(position);
        for (UnitPrice unitPrice : unitPrices) {
            unitPrice.setIsDefault(0);
        }
        currentPrice.setIsDefault(isDefault == 1 ? 0 : 1);
        specAdapter.notifyDataSetChanged();
    }

    @Override
    public void editUnitPrice(int position) {
        // Remembering the row lets the edit callback update this exact row once the dialog is
        // confirmed.
        currentPrice = unitPrices.get(position);
        dialog = new CustomInputDialog(this, new AddProductEditPriceCallback(this));
        dialog.setHints("设置规格", "设置价格（默认保留两位小数）");
        dialog.showDoubleInput();
        // The final argument pre-checks the dialog's default box when the row is already the
        // default.
        dialog.showWithValues("设置规格", "请完整填写所有信息", currentPrice.getMarkName(), currentPrice.getPrice(),
                currentPrice.getIsDefault() == 1);
    }

    /**
     * Swaps the row with its upper neighbour; position 0 is ignored because it is already at the
     * top.
     */
    public void moveUnitPriceUp(int position) {
        if (position > 0) {
            UnitPrice upPrice = unitPrices.get(position);
            UnitPrice downPrice = unitPrices.get(position - 1);
            unitPrices.set(position, downPrice);
            unitPrices.set(position - 1, upPrice);
            specAdapter.notifyDataSetChanged();
        }
    }

    public void moveUnitPriceDown(int position) {
        // The last row cannot move down, and an empty list fails the check too because size minus
        // 1 is -1.
        if (position < unitPrices.size() - 1) {
            UnitPrice upPrice = unitPrices.get(position);
            UnitPrice downPrice = unitPrices.get(position + 1);
            unitPrices.set(position, downPrice);
            unitPrices.set(position + 1, upPrice);
            specAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Adds a blank sub-option and a matching count choice. With 2 sub-options the count list is
     * [no limit, 1项, 2项]; after the add, newSize is 3, giving 3 sub-options and "3项" appended.
     */
    public void addSubOptionToOption(int position) {
        currentPrice = new UnitPrice();
        currentPrice.setPrice("");
        currentPrice.setMarkName("");
        currentPrice.setUpid(0);
        currentPrice.setFid(product.getId());
        currentPrice.setIsDefault(0);
        options.get(position).getGuiges().add(currentPrice);
        int newSize = options.get(position).getCountList().size();
        options.get(position).getCountList().add(newSize + "项");
        optionAdapter.notifyDataSetChanged();
    }

    public void removeOption(int optionPosition) {
        // Removes the group and its name at the same index to keep both lists aligned.
        options.remove(optionPosition);
        optionNames.remove(optionPosition);
        Log.i("options", JSON.toJSONString(optionNames));
        optionAdapter.notifyDataSetChanged();
    }

    /**
     * OptionNameListener receives the position so it knows which group to rename.
     */
    public void editOptionName(final int position) {
        dialog = new CustomInputDialog(this, new OptionNameListener(AddProductActivity.this,position));
        dialog.setHints("选项名", "");
        dialog.showFirstInput();
        dialog.setMessageVisibility(View.GONE);
        dialog.showWithValues("编辑选项", "请填写选项分类名称", options.get(position).getName(), "", false);
    }

    /**
     * Swaps the group with the one above; optionNames is not reordered here.
     */
    public void moveOptionUp(int position) {
        if (position > 0) {
            Option upPrice = options.get(position);
            Option downPrice = options.get(position - 1);
            options.set(position, downPrice);
            options.set(position - 1, upPrice);
            optionAdapter.notifyDataSetChanged();
        }
    }

    public void moveOptionDown(int position) {
        int size = options.size();
        if (size > 1) {
            if (position < size - 1) {
                Option upPrice = options.get(position);
                Option downPrice = options.get(position + 1);
                options.set(position, downPrice);
                options.set(position + 1, upPrice);
                optionAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Points currentPrice at the chosen sub-option before the two-field dialog, which holds the
     * name and the extra price, opens.
     */
    public void editSubOption(int optionPosition, int subOptionPosition) {
        currentPrice = options.get(optionPosition).getGuiges().get(subOptionPosition);
        dialog = new CustomInputDialog(this, new AddProductNameListener(this));
        dialog.setHints("子选项名称", "加价");
        dialog.showDoubleInput();
        dialog.showWithValues("设置选项", "请完整填写所有信息", currentPrice.getMarkName(), currentPrice.getPrice(),
                currentPrice.getIsDefault() == 1);
    }

    public void moveSubOptionUp(int optionPosition, int subOptionPosition) {
        if (subOptionPosition > 0) {
            UnitPrice upPrice = options.get(optionPosition).getGuiges().get(subOptionPosition);
            UnitPrice downPrice = options.get(optionPosition).getGuiges().get(subOptionPosition - 1);
            options.get(optionPosition).getGuiges().set(subOptionPosition, downPrice);
            options.get(optionPosition).getGuiges().set(subOptionPosition - 1, upPrice);
            optionAdapter.notifyDataSetChanged();
        }
    }

    public void moveSubOptionDown(int optionPosition, int subOptionPosition) {
        int size = options.get(optionPosition).getGuiges().size();
        if (size > 1) {
            if (subOptionPosition < size - 1) {
                UnitPrice upPrice = options.get(optionPosition).getGuiges().get(subOptionPosition);
                UnitPrice downPrice = options.get(optionPosition).getGuiges().get(subOptionPosition + 1);
                options.get(optionPosition).getGuiges().set(subOptionPosition, downPrice);
                options.get(optionPosition).getGuiges().set(subOptionPosition + 1, upPrice);
                optionAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Trims the count list back to match the sub-options. With 3 sub-options the list has 4
     * entries, and index 3 (the "3项" entry) is removed. A removed default sub-option lowers the
     * chosen count, and the limit resets to 0 because the old limit may now be larger than the
     * number of sub-options. When the last sub-option goes, the whole group and its name are
     * removed.
     */
    public void removeSubOption(int optionPosition, int subPosition) {
        options.get(optionPosition).getCountList().remove(options.get(optionPosition).getGuiges().size());
        if (options.get(optionPosition).getGuiges().get(subPosition).getIsDefault() == 1) {
            options.get(optionPosition).setChoosedCount(options.get(optionPosition).getChoosedCount() - 1);
        }
        options.get(optionPosition).getGuiges().remove(subPosition);
        options.get(optionPosition).setLimit(0);
        optionAdapter.notifyDataSetChanged();
        if (options.get(optionPosition).getGuiges().size() == 0) {
            options.remove(optionPosition);
            optionNames.remove(optionPosition);
            optionAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Operation 1 clears a default and lowers the count by 1. Any other value sets a default and
     * raises the count, as long as the limit is 0 (unlimited) or the new count stays within it.
     * For example, with limit 2 and 2 already chosen, newCount 3 is refused with a toast.
     */
    public void changeChosenCount(int optionPosition, int subPosition, int operation) {
        if (operation == 1) {
            int currentCount = options.get(optionPosition).getChoosedCount();
            int newCount = currentCount - 1;
            options.get(optionPosition).setChoosedCount(newCount);
            options.get(optionPosition).getGuiges().get(subPosition).setIsDefault(0);
            optionAdapter.notifyDataSetChanged();
        } else {
            Log.i("limit", "limit:" + options.get(optionPosition).getLimit());
            int currentCount = options.get(optionPosition).getChoosedCount();
            int newCount = currentCount + 1;
            Log.i("newCount", "newCount:" + newCount);
            if (options.get(optionPosition).getLimit() > 0) {
                if (newCount <= options.get(optionPosition).getLimit()) {
                    options.get(optionPosition).setChoosedCount(newCount);
                    options.get(optionPosition).getGuiges().get(subPosition).setIsDefault(1);
                    optionAdapter.notifyDataSetChanged();
                } else {
                    ToastUtils.showToast("默认项数已到限制数");
                }
            } else {
                options.get(optionPosition).setChoosedCount(newCount);
                options.get(optionPosition).getGuiges().get(subPosition).setIsDefault(1);
                optionAdapter.notifyDataSetChanged();
            }
        }
    }

    @OnClick(R.id.type_choose)
    public void typeChoose() {
        // Categories are fetched when the screen opens; if they have not arrived yet, tapping the
        // picker starts another fetch instead of showing an empty list.
        if (typeNameList.size() > 0) {
            dialogBuilder = new AlertDialog.Builder(this);
            dialogBuilder.setTitle("选择类别");
            dialogBuilder.setCancelable(true);
            dialogBuilder.setItems(typeNames, new TypeDialogListener(this));
            dialogBuilder.show();
        } else {
            ToastUtils.showToast(this, "开始获取分类数据");
            loadProductTypes();
        }
    }

    @OnClick(R.id.submit)
    public void updateFood() {
        foodNameText = foodName.getText().toString().trim();
        priceText = foodPrice.getText().toString().trim();
        introText = foodIntro.getText().toString();
        if (foodNameText.equals("") || typeName.equals("") || priceText.equals("")) {
            ToastUtils.showToast(this, "请设置完整的信息");
        } else {
            if (imageFile != null) {
                if (imageFile.length() / 1024 > 140) {
                    ToastUtils.showToast(this, "图片大小不能超过140kb");
                } else {
                    submitProduct();
                }
            } else {
                if (action.equals("add")) {
                    ToastUtils.showToast(this, "请上传商品图片");
                } else {
                    submitProduct();
                }
            }

        }
    }

    void submitProduct() {
        params.clear();
        // "copy" sends id 0, so the loaded product is saved as a new one rather than overwriting
        // the source.
        if (action.equals("add") || action.equals("copy")) {
            product.setId(0);
        } else {
            product.setId(productId);
        }
        //校验option
        if (options.size() > 0) {
            for (int i = 0; i < options.size(); i++) {
                Option instance = options.get(i);
                if (instance.getIssingel() == 1) {
                    if (instance.getChoosedCount() > 1) {
                        ToastUtils.showToast("【" + instance.getName() + "】默认项数量必须不能超过1项");
                        return;
                    }
                } else {
                    if (instance.getChoosedCount() > instance.getLimit() && instance.getLimit() > 0) {
                        ToastUtils.showToast("【" + instance.getName() + "】默认项数量不能超过" + instance.getLimit() + "项");
                        return;
                    }
                }
            }
        }
        try {
            // Name and intro are URL-encoded as UTF-8 before they go into the JSON. If encoding
            // throws, the raw text is sent instead.
            product.setName(URLEncoder.encode(foodNameText, "utf-8"));
            product.setFoodDetails(URLEncoder.encode(introText, "utf-8"));
        } catch (Exception e) {
            product.setName(foodNameText);
            product.setFoodDetails(introText);
        }
        // The price goes out as the trimmed text the user typed, with no numeric parsing here.
        product.setPrice(priceText);
        product.setTypeID(typeId);
        product.setType(typeName);
        newFood.setKey(MyApplication.key);
        newFood.setFood(product);
        newFood.setUnit(unitPrices);
        newFood.setOption(options);
        // The whole product, its spec rows and its option groups travel as a single JSON string in
        // "foodmap"; the image file is passed to the presenter separately.
        params.put("foodmap", JSON.toJSONString(newFood));
        presenter.updateFood(this, ApiUrls.FoodApi.editFoodUrl, imageFile, params);
    }

    /**
     * Set to a freshly generated name each time a cropped image is saved.
     */
    public String imageName = "";
    public final String imageDir = Environment.getExternalStorageDirectory() + "/quicktouch_luban/";
    /**
     * Holds whichever CustomInputDialog was opened most recently; each dialog-opening method
     * replaces it.
     */
    CustomInputDialog dialog = null;

    @Override
    protected void initData() {

    }

    @Override
    public void onBackClick() {
        showDiscardDialog();
    }

    @Override
    public void onRightClick() {

    }

    @Override
    public void getDetailsError(String msg) {
        ToastUtils.showToast(this, msg);
        submit.setVisibility(View.GONE);
    }

    @Override
    public void getDetailsSuccess(NewFood newFood) {
        submit.setVisibility(View.VISIBLE);
        // Replaces the placeholder product, so its id, image URL and other server fields carry
        // through to submitProduct.
        product = newFood.getFood();
        ImageLoader.loadImage(this,
                ApiUrls.imageBaseUrl + product.getImgUrl() + "?x-oss-process=image/resize,m_fill,h_100,w_100", addImage);
        foodName.setText(product.getName());
        typeTv.setText(product.getType());
        typeName = product.getType();
        foodPrice.setText(MoneyFormatter.format(product.getPrice()));
        typeId = product.getTypeID();
        foodIntro.setText(product.getFoodDetails());
        // The lists are cleared and refilled in place because the adapters hold these same list
        // objects; assigning new lists would leave the adapters showing the old data.
        unitPrices.clear();
        optionNames.clear();
        options.clear();
        unitPrices.addAll(newFood.getUnit());
        options.addAll(newFood.getOption());
        specAdapter.notifyDataSetChanged();
        optionAdapter.notifyDataSetChanged();
        // Rebuilds optionNames in the same order as options and expands every group so its
        // sub-options show at once.
        for (int i = 0; i < options.size(); i++) {
            optionNames.add(options.get(i).getName());
            optionLv.expandGroup(i);
        }
    }

    @Override
    public void getTypeError(String msg) {
        ToastUtils.showToast(this, msg);
    }

    @Override
    public void getTypeSuccess(List<ProductType> productTypes, List<String> productTypesName) {
        // Keeps copies of both lists and builds typeNames, the array form that typeChoose passes
        // to AlertDialog.setItems.
        this.productTypes.clear();
        typeNameList.clear();
        this.productTypes.addAll(productTypes);
        typeNameList.addAll(productTypesName);
        typeNames = typeNameList.toArray(new String[0]);
    }

    @Override
    public void updateError(String msg) {
        ToastUtils.showToast(this, msg);
    }

    @Override
    public void updateSuccess(String msg) {
        if (action.equals("modify")) {
            ToastUtils.showToast(this, "更新成功");
        } else {
            ToastUtils.showToast(this, "添加成功");
        }
        // RESULT_OK tells the calling screen the product was saved; the activity then closes.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Checking for a repeat count of 0 stops a held back key from stacking discard dialogs;
        // the handled press returns true so the activity does not close directly.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            showDiscardDialog();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    //放弃新增或修改商品的提示框
    private void showDiscardDialog() {
        // The discard dialog hides its inputs and only asks the user to confirm.
        dialog = new CustomInputDialog(this, new AddProductDiscardDialogListener(AddProductActivity.this));
        dialog.hideAllViews();
        dialog.showWithValues("提示", "是否确定放弃新增或修改商品？", "", "", false);
    }

    @Override
    protected void onDestroy() {
        // The lists are cleared and then nulled after super.onDestroy, so no method that reads
        // them should run after this point.
        super.onDestroy();
        unitPrices.clear();
        options.clear();
        newOptionPrices.clear();
        unitPrices = null;
        newOptionPrices = null;
        options = null;
    }
    public void hideKeyboard(Context context) {
        // Any view attached to the window supplies a usable token; foodIntro is the one used here.
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(foodIntro.getWindowToken(), 0);
    }

    @Override
    protected UpdateFoodPresenter createPresenter() {
        return new UpdateFoodPresenter();
    }
}
