/*
 * Declares the tab strip, view pager and banner that subclasses get bound through ButterKnife. It
 * supplies no presenter: createPresenter() throws at run time if a subclass does not override it.
 */
package com.lorvolia.quicktouch.ui.fragment;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.lorvolia.quicktouch.R;
import com.lorvolia.quicktouch.mvp.presenter.BasePresenter;
import com.stx.xhb.xbanner.XBanner;

public abstract class LtOrderFragment extends BaseFragment {
    @BindView(R.id.tab_layout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.vp)
    ViewPager vp;
    @BindView(R.id.xbanner)
    XBanner xbanner;


    public LtOrderFragment() {
    }

    @Override
    protected BasePresenter createPresenter() {
        // Throwing is the only result here, so any concrete subclass that needs a presenter must
        // override this method.
        throw new AbstractMethodError();
    }
}
