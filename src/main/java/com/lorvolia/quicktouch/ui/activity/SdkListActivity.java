/*
 * Lists third-party SDK entries, each with name, provider, purpose, type, collected user data and
 * a link, under the title "隐私政策". initData fills the list with one fixed SdkList entry, initView
 * hands the list to SdkListAdapter on the ListView, and the title bar's back button closes the
 * screen.
 */
package com.lorvolia.quicktouch.ui.activity;

import android.os.Bundle;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorvolia.quicktouch.R;
import com.lorvolia.quicktouch.bean.SdkList;
import com.lorvolia.quicktouch.mvp.presenter.BasePresenter;
import com.lorvolia.quicktouch.ui.adapter.SdkListAdapter;
import com.lorvolia.quicktouch.view.TitleBar;

import java.util.ArrayList;
import java.util.List;

public class SdkListActivity extends BaseActivity implements TitleBar.TitleBarListener  {
    @BindView(R.id.titleBar)
    TitleBar titleBar;
    @BindView(R.id.listview)
    ListView listview;
    private List<SdkList> list = new ArrayList<>();
    private SdkListAdapter adapter;
    @Override
    public void onBackClick() {
            finish();
    }



    @Override
    public void onRightClick() {

    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter: the screen makes no requests and builds all content locally.
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sdklist;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This binding fills titleBar and listview, which initView dereferences.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        // Only one entry, for a location and map SDK; another SDK needs another item built and
        // added the same way.
        SdkList item = new SdkList();
        item.setName("高德开放平台定位SDK");
        item.setCompany("高德软件有限公司");
        item.setObjective("实现定位、展现地图、poi搜索");
        item.setType("定位及地图展示、poi搜索");
        item.setUserInfo("位置信息、设备信息");
        item.setLink("https://lbs.amap.com/pages/privacy/");
        list.add(item);
    }

    @Override
    protected void initView() {
        titleBar.setTitle("隐私政策");
        titleBar.setTopBarClickListener(this);
        adapter = new SdkListAdapter(list);
        listview.setAdapter(adapter);
    }
}
