/*
 * Hosts three OtherOrderFragment pages in a ViewPager under a sliding tab strip, titled
 * in-progress, abnormal and refunded orders. initView creates the fragments with their string
 * arguments, wraps them in a FragmentListPagerAdapter and links the tab strip to the pager. No
 * presenter is created, and initData does nothing.
 */
package com.lorvolia.quicktouch.ui.activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.lorvolia.quicktouch.R;
import com.lorvolia.quicktouch.mvp.presenter.BasePresenter;
import com.lorvolia.quicktouch.ui.adapter.FragmentListPagerAdapter;
import com.lorvolia.quicktouch.ui.fragment.OtherOrderFragment;
import com.lorvolia.quicktouch.view.TitleBar;

import java.util.ArrayList;
import java.util.List;

public class OtherOrderActivity extends BaseFragmentActivity implements TitleBar.TitleBarListener {
    @BindView(R.id.titlebar) TitleBar titlebar;

    @BindView(R.id.tab_layout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.vp)
    ViewPager vp;

    /**
     * The titles match the fragments added in initView by index, so both must keep the same order
     * and length.
     */
    private  String[] titles = new String[]{"处理中订单","异常订单" ,"已退款订单"};

    private List<Fragment> fragments;
    @Override
    protected void initView() {
        titlebar.setTitle("其他订单");
        titlebar.setTopBarClickListener(this);

        fragments = new ArrayList<>();
        // Each fragment gets a status string, "0", "-1" or "3", in the same order as the tab
        // titles.
        OtherOrderFragment orderFragment = OtherOrderFragment.newInstance("0");
        OtherOrderFragment orderFragment2 = OtherOrderFragment.newInstance("-1");
        OtherOrderFragment orderFragment3 = OtherOrderFragment.newInstance("3");
        fragments.add(orderFragment);
        fragments.add(orderFragment2);
        fragments.add(orderFragment3);
        FragmentManager fm = getSupportFragmentManager();
        FragmentListPagerAdapter fragmentListPagerAdapter = new FragmentListPagerAdapter(fm, fragments);
        vp.setAdapter(fragmentListPagerAdapter);
        // The tab strip is attached after the adapter is set, with its labels taken from titles.
        tabLayout.setViewPager(vp, titles);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_other_order;
    }

    @Override
    public void onBackClick() {
        finish();
    }

    @Override
    public void onRightClick() {

    }

    @Override
    protected BasePresenter createPresenter() {
        // This screen runs without a presenter, so no code here may use one.
        return null;
    }
}
