/*
 * Abstract fragment holding a TabLayout bound from id save and a ViewPager from id vp, both
 * assigned by TodayOrderFragment_ViewBinding. It extends the raw BaseFragment type.
 */
package com.lorvolia.quicktouch.ui.fragment;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.lorvolia.quicktouch.R;
import com.lorvolia.quicktouch.mvp.presenter.BasePresenter;

public abstract class TodayOrderFragment extends BaseFragment {


    /**
     * Package-private so the binding class can assign it.
     */
    @BindView(R.id.save)
    TabLayout tabLayout;
    @BindView(R.id.vp)
    ViewPager vp;

    @Override
    protected BasePresenter createPresenter() {
        throw new AbstractMethodError();
    }
}
