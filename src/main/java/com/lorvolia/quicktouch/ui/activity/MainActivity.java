package com.lorvolia.quicktouch.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.lorvolia.quicktouch.R;
import com.lorvolia.quicktouch.bean.EventMessage;
import com.lorvolia.quicktouch.mvp.presenter.BasePresenter;
import com.lorvolia.quicktouch.ui.adapter.FragmentListPagerAdapter;
import com.lorvolia.quicktouch.ui.fragment.CountFragment;
import com.lorvolia.quicktouch.ui.fragment.ManagerFragment;
import com.lorvolia.quicktouch.ui.fragment.MimeFragment;
import com.lorvolia.quicktouch.ui.fragment.OrderFragment;
import com.lorvolia.quicktouch.ui.fragment.ProductManagerFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页: orders, products, management, statistics and "mine" in a ViewPager driven by the bottom
 * RadioGroup. The group's first child is the bottomIcon shown in place of the order tab while the
 * order page is selected, so page = child index - 1.
 */
public class MainActivity extends BaseFragmentActivity {
    @BindView(R.id.base_rg)
    RadioGroup baseRg;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.bottom_icon)
    LinearLayout bottomIcon;
    @BindView(R.id.order)
    RadioButton order;

    private List<Fragment> fragments;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // Registered here and unregistered in onDestroy, like the other subscribers.
        EventBus.getDefault().register(this);
        // Page order must match the child order of base_rg after bottomIcon: page n is child n +
        // 1.
        fragments = new ArrayList<>();
        fragments.add(OrderFragment.newInstance());
        fragments.add(ProductManagerFragment.newInstance());
        fragments.add(ManagerFragment.newInstance());
        fragments.add(CountFragment.newInstance());
        fragments.add(MimeFragment.newInstance());
        FragmentListPagerAdapter adapter = new FragmentListPagerAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(adapter);
        // Every page stays alive, so the order page keeps polling while another page is shown.
        viewPager.setOffscreenPageLimit(fragments.size() - 1);
        viewPager.addOnPageChangeListener(new MainPageChangeListener(this));
        baseRg.setOnCheckedChangeListener(new MainTabCheckedListener(this));
        // Done after both listeners are attached, so the initial check reaches
        // MainTabCheckedListener.
        order.setChecked(true);
        // Also applied directly, so bottomIcon replaces the order button at start; 1 is the order
        // button's child index.
        onTabChecked(1);
    }

    /**
     * The order tab (child 1, page 0) shows bottomIcon instead of the order button; every other
     * tab shows the order button again.
     */
    void onTabChecked(int childIndex) {
        if (childIndex == 1) {
            order.setVisibility(View.GONE);
            bottomIcon.setVisibility(View.VISIBLE);
        } else {
            order.setVisibility(View.VISIBLE);
            bottomIcon.setVisibility(View.GONE);
        }
    }

    /**
     * Logout and account switch close the home screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(EventMessage eventMessage) {
        // getMsg must not be null, because a switch on a null String throws. Other messages are
        // ignored.
        switch (eventMessage.getMsg()) {
            case "quicktouch.user.logout":
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Without this, EventBus keeps a reference to the finished activity and keeps delivering
        // events to it.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * This screen does not use a presenter.
     */
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }
}
