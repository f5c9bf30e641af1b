/*
 * Shows a coupon screen with a title bar whose back button finishes the activity, and a tab strip
 * linked to a ViewPager holding one FrCouponFragment. The pager adapter receives the fragment list
 * and the title list. No presenter is created, and initData does nothing.
 */
package com.lorvolia.quicktouch.ui.activity;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.lorvolia.quicktouch.R;
import com.lorvolia.quicktouch.mvp.presenter.BasePresenter;
import com.lorvolia.quicktouch.ui.adapter.FragmentListPagerAdapter;
import com.lorvolia.quicktouch.ui.fragment.DisCouponFragment;
import com.lorvolia.quicktouch.ui.fragment.FrCouponFragment;
import com.lorvolia.quicktouch.view.TitleBar;

import java.util.ArrayList;
import java.util.List;

public class UserCouponActivity extends BaseFragmentActivity implements TitleBar.TitleBarListener{
    private List<Fragment> fragments;
    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.vp)
    ViewPager vp;
    @Override
    public void onBackClick() {
        finish();
    }

    @Override
    public void onRightClick() {

    }
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_coupon;
    }

    @Override
    protected void initView() {
        titlebar.setTitle("满减券礼包");
        titlebar.setTopBarClickListener(this);
        // Each titles entry labels the fragment at the same index in fragments, so adding a page
        // needs an entry in both lists.
        List<String> titles=new ArrayList<>();
        titles.add("满减券");
        fragments=new ArrayList<>();
        fragments.add(FrCouponFragment.newInstance());
        DisCouponFragment.newInstance();
        TabLayout.Tab tab = tabLayout.newTab();
        tab.setText("满减券");
        tabLayout.addTab(tab);
        tabLayout.setupWithViewPager(vp);
        FragmentListPagerAdapter adapter=new FragmentListPagerAdapter(getSupportFragmentManager(),fragments,titles);
        vp.setAdapter(adapter);
        // This listener makes a tap on a tab move the pager to the matching page.
        tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(vp));
    }

    @Override
    protected void initData() {

    }
}
