/*
 * Hosts the day, month and year rankings as three pages of a ViewPager under a sliding tab strip.
 * initView builds the pages, and this fragment has no presenter, so createPresenter returns null.
 */
package com.lorvolia.quicktouch.ui.fragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.lorvolia.quicktouch.R;
import com.lorvolia.quicktouch.mvp.presenter.BasePresenter;
import com.lorvolia.quicktouch.ui.adapter.FragmentListPagerAdapter;

import java.util.ArrayList;
import java.util.List;

//排行界面
public class RankFoodFragment extends BaseFragment {
    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.vp)
    ViewPager vp;
    /**
     * Titles pair with pages by index, so this order must match the order in which setupPager adds
     * the fragments.
     */
    private String[] tabTitles = {"日排行", "月排行", "年排行"};
    private List<Fragment> fragments;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_rank_sale;
    }

    @Override
    public void initData() {

    }

    private void setupPager() {
        fragments = new ArrayList<>();
        fragments.add(RankDayFragment.newInstance());
        fragments.add(RankMonthFragment.newInstance());
        fragments.add(RankYearFragment.newInstance());
        // The child fragment manager makes the page fragments belong to this fragment, so they are
        // managed within its lifecycle.
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentListPagerAdapter adapter = new FragmentListPagerAdapter(fragmentManager, fragments);
        vp.setAdapter(adapter);
        // The pager's adapter must be set before this call, since the tab strip builds its tabs
        // from the adapter with one title per page.
        tabLayout.setViewPager(vp, tabTitles);
    }

    public static RankFoodFragment newInstance() {
        return new RankFoodFragment();
    }

    @Override
    public void initView() {
        setupPager();
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }
}
