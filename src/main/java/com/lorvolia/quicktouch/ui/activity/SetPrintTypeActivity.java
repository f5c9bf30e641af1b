/*
 * Screen that loads the dish types for one printer group and sends the edited list back. initView
 * reads the group id from the "pid" extra, binds a grid adapter to the shared dishTypes list and
 * starts the load, and the presenter reports back through getTypeSuccess or getError. The right
 * title-bar button serializes the whole list to JSON and posts it. updateSuccess then closes the
 * screen, while updateError only shows a toast.
 */
package com.lorvolia.quicktouch.ui.activity;

import android.widget.GridView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.lorvolia.quicktouch.MyApplication;
import com.lorvolia.quicktouch.R;
import com.lorvolia.quicktouch.bean.Print.DishType;
import com.lorvolia.quicktouch.constants.ApiUrls;
import com.lorvolia.quicktouch.mvp.presenter.SetPrintTypePresenter;
import com.lorvolia.quicktouch.mvp.view.PrintTypeView;
import com.lorvolia.quicktouch.ui.adapter.PrintManagerAdapter;
import com.lorvolia.quicktouch.util.DensityUtils;
import com.lorvolia.quicktouch.util.ToastUtils;
import com.lorvolia.quicktouch.view.TitleBar;

import java.util.ArrayList;
import java.util.List;

public class SetPrintTypeActivity extends BaseActivity<PrintTypeView, SetPrintTypePresenter> implements TitleBar.TitleBarListener,
        PrintTypeView {
    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.listView)
    GridView listView;
    /**
     * The adapter is built on this exact list object, so the list is refilled in place rather than
     * replaced, and the adapter keeps showing the live data.
     */
    List<DishType> dishTypes = new ArrayList<>();
    PrintManagerAdapter adapter;
    private String parentId;
    int selectedPosition = 0;
    String remark = "";

    @Override
    public void getError(String msg) {
        ToastUtils.showToast(this, msg);
    }

    @Override
    public void getTypeSuccess(List<DishType> list) {
        // Clearing before adding makes each reload replace the previous contents instead of
        // appending a second copy of every dish type.
        dishTypes.clear();
        dishTypes.addAll(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_printtype;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        parentId = getIntent().getStringExtra("pid");
        titlebar.setTitle("分单设置");
        titlebar.setRightTv("提交");
        titlebar.setTopBarClickListener(this);
        adapter = new PrintManagerAdapter(dishTypes);
        // Converts a 100 dp column width to pixels for the current screen density, so grid columns
        // keep the same physical size across devices.
        int columnWidth = DensityUtils.dp2px(this, 100.0F);
        listView.setColumnWidth(columnWidth);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new SetPrintTypeItemClickListener(this));

        loadDishTypes();
    }

    public void loadDishTypes(){
         // params is reused across requests, so clearing it first keeps fields from an earlier
         // request, such as "Dishtype", out of this one.
         params.clear();
         params.put("key", MyApplication.key);
         params.put("pid",parentId);
         presenter.getProduceType(this, ApiUrls.PrinterApi.getFdDetailUrl,params);
    }

    @Override
    public void updateError(String msg) {
        ToastUtils.showToast(this, msg);
    }

    @Override
    public void updateSuccess(String msg) {
        // The message passed in is ignored; a fixed success toast is shown and then the screen
        // closes.
        ToastUtils.showToast(this,"提交成功");
        finish();
    }

    @Override
    public void onRightClick() {
        // A group id of "0" is rejected with a toast, and nothing is sent.
        if(parentId.equals("0")){
            ToastUtils.showToast(this,"提交数据无效");
            return ;
        }
        // The whole list is serialized, not only the changed entries, so the server receives the
        // current state of every dish type in one "Dishtype" field.
        String jsonStr = JSON.toJSONString(dishTypes);
        params.clear();
        params.put("key", MyApplication.key);
        params.put("pid",parentId);
        params.put("Dishtype",jsonStr);
        presenter.updatePrintType(this, ApiUrls.PrinterApi.updateFdUrl,params);
    }

    @Override
    public void onBackClick() {
        finish();
    }

    @Override
    protected SetPrintTypePresenter createPresenter() {
        return new SetPrintTypePresenter();
    }
}
