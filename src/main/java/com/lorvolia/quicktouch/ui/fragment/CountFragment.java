/*
 * Hosts four statistics pages in a ViewPager under a SlidingTabLayout: day data, ring comparison,
 * yearly totals and a food ranking. initView builds the child fragments, gives them to a pager
 * adapter, and then links the tab layout to the pager. Choosing a tab enlarges its title. Swiping
 * to a page moves the tab layout's current tab to match.
 */
package com.lorvolia.quicktouch.ui.fragment;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.lorvolia.quicktouch.R;
import com.lorvolia.quicktouch.mvp.presenter.BasePresenter;
import com.lorvolia.quicktouch.ui.adapter.FragmentListPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class CountFragment extends BaseFragment {

    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.vp)
    ViewPager vp;

    private List<Fragment> fragments = null;
    /**
     * The order of these titles must match the order of the fragments added in initView.
     * highlightTab loops over this array's length, so it must equal the number of tabs.
     */
    private String[] tabTitles = new String[]{"当日", "环比", "年度", "排行"};

    public static CountFragment newInstance() {
        return new CountFragment();
    }

    @Override
    protected BasePresenter createPresenter() {
        // Returns null because this screen uses no presenter of its own.
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.count_fragment;
    }

    @Override
    public void initView() {
        fragments = new ArrayList<>();
        fragments.add(CountDayDataFragment.newInstance());
        fragments.add(CountRingFragment.newInstance());
        fragments.add(CountYearFragment.newInstance());
        fragments.add(RankFoodFragment.newInstance());
        FragmentManager fragmentManager = getChildFragmentManager();
        // The child fragment manager is used, so the four pages are managed under this fragment
        // rather than its activity.
        FragmentListPagerAdapter adapter = new FragmentListPagerAdapter(fragmentManager, fragments);
        vp.setAdapter(adapter);
        tabLayout.setViewPager(vp, tabTitles);
        // This runs after setViewPager, so the title views that highlightTab reads already exist.
        highlightTab(0); //初始化第一个标签为选中状态，并且字体放大
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int i) {
                highlightTab(i);//高亮
            }

            @Override
            public void onTabReselect(int i) {

            }
        });
        vp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                tabLayout.setCurrentTab(i);//联动标签
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @Override
    public void initData() {

    }

    //高亮
    void highlightTab(int position) {
        // TextView.setTextSize with one argument uses sp units. For position 2, tab 2 is set to
        // 20sp and tabs 0, 1 and 3 are set to 15sp.
        for (int i = 0; i < tabTitles.length; i++) {
            TextView tab = tabLayout.getTitleView(i);
            if (i == position) {
                tab.setTextSize(20);
            } else {
                tab.setTextSize(15);
            }
        }
    }
}
