/*
 * Hosts the outgoing-order tabs: a ViewPager of child order fragments under a sliding tab strip
 * whose badges reflect order counts. initView() builds the pages and tabs first and then asks the
 * server for order counts, whose answer goes to OutOrderCountCallback. updateTabBadge() then shows
 * or hides a dot for each tab and passes the first tab's count up to the parent OrderFragment. The
 * user's delivery status decides whether three or seven tabs exist, and the page list and title
 * array must stay in the same order.
 */
package com.lorvolia.quicktouch.ui.fragment;

import android.graphics.Color;
import android.os.Handler;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.lorvolia.quicktouch.MyApplication;
import com.lorvolia.quicktouch.R;
import com.lorvolia.quicktouch.constants.ApiUrls;
import com.lorvolia.quicktouch.bean.OrderCount;
import com.lorvolia.quicktouch.mvp.presenter.OrderMainPresenter;
import com.lorvolia.quicktouch.ui.adapter.FragmentListPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class OutOrderFragment extends BaseFragment {
    @BindView(R.id.tab_layout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.vp)
    ViewPager vp;
    private List<Fragment> fragments;
    private LtNoPushOrderFragment noPushFragment;
    private LtSelfOrderFragment selfFragment;
    private LtSelfSendOrderFragment selfSendFragment;
    private BaseLtOrderFragment noReceiveFragment;
    private LtReceivedOrderFragment receivedFragment;
    private LtGetFoodOrderFragment getFoodFragment;
    private LtArriveOrderFragment arriveFragment;
    private String[] fullTabTitles = {"待处理", "自提单", "自送单", "待接单", "已接单", "已取餐", "已送达"};
    private String[] shortTabTitles = {"待处理", "自提单", "自送单"};
    OrderCount orderCount;
    Handler handler = new Handler();
    /**
     * The runnable is built with this fragment and runs through handler. onDestroy() drops
     * anything still queued on that handler.
     */
    Runnable refreshRunnable = new OutOrderRunnable(this);

    public static OutOrderFragment newInstance() {
        return new OutOrderFragment();
    }

    final void requestOrderCount() {
        params.clear();
        params.put("entid", MyApplication.user.getEnterId());
        // The request carries only the enterprise id. The reply is handled by the callback object
        // built with this fragment rather than by a presenter.
        model.requestGetNew(null, ApiUrls.OrderApi.getOrderCountUrl, params, new OutOrderCountCallback(this));
    }

    // The extra delivery tabs are only shown when the delivery status is 2
    private void setupTabs() {
        fragments = new ArrayList<>();

        noPushFragment = LtNoPushOrderFragment.newInstance();
        selfSendFragment = LtSelfSendOrderFragment.newInstance();
        selfFragment = LtSelfOrderFragment.newInstance();
        fragments.add(noPushFragment);
        fragments.add(selfFragment);
        fragments.add(selfSendFragment);
        FragmentManager fm = getChildFragmentManager();
        if (MyApplication.user.getLtStatus() == 2) {
            receivedFragment = LtReceivedOrderFragment.newInstance();
            noReceiveFragment = LtNoReceiveOrderFragment.newInstance();
            getFoodFragment = LtGetFoodOrderFragment.newInstance();
            arriveFragment = LtArriveOrderFragment.newInstance();
            fragments.add(noReceiveFragment);
            fragments.add(receivedFragment);
            fragments.add(getFoodFragment);
            fragments.add(arriveFragment);
            tabLayout.setTabSpaceEqual(true);
        } else {
            tabLayout.setTabSpaceEqual(true);
        }
        FragmentListPagerAdapter adapter = new FragmentListPagerAdapter(fm, fragments);
        vp.setAdapter(adapter);
        // The title array is chosen with the same status test that decided the page count, so
        // seven titles go with seven pages and three titles with three pages.
        if (MyApplication.user.getLtStatus() == 2) {
            tabLayout.setViewPager(vp, fullTabTitles);
        } else {
            tabLayout.setViewPager(vp, shortTabTitles);
        }
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            tabLayout.getMsgView(i).setTextSize(10);
            // Tabs 0 and 3 get red badges and the rest get dark gray. With only three tabs, tab 0
            // is the only red one.
            if (i == 0 || i == 3) {

                tabLayout.getMsgView(i).setBackgroundColor(Color.RED);
            } else {
                tabLayout.getMsgView(i).setBackgroundColor(Color.DKGRAY);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_out_order;
    }

    @Override
    public void initData() {

    }

    @Override
    protected OrderMainPresenter createPresenter() {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void initView() {
        setupTabs();
        requestOrderCount();
    }

    /**
     * Position 0 also updates the parent's red dot at index 1 with the same count, so this
     * fragment must sit inside an OrderFragment for that cast to hold.
     */
    public void updateTabBadge(int position, int count) {
        if (position == 0) {
            Log.i("hot", "待处理的订单，更新主页的原点数据");
            ((OrderFragment) getParentFragment()).updateRedDot(1, count);
        }
        // Only tabs that exist get a badge: the tab layout would move a later position onto its
        // last tab.
        if (position >= tabLayout.getTabCount()) {
            return;
        }
        // A positive count shows a plain dot rather than the number. Zero or a negative count
        // hides the badge.
        if (count > 0) {
            tabLayout.showDot(position);
        } else {
            tabLayout.hideMsg(position);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

}
