/*
 * Looks up the title bar, tab strip and pager of OtherOrderActivity by id and stores them in its
 * fields; unbind sets them back to null and may be called only once.
 */
package com.lorvolia.quicktouch.ui.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.lorvolia.quicktouch.R;
import com.lorvolia.quicktouch.view.TitleBar;

public class OtherOrderActivity_ViewBinding implements Unbinder {
    private OtherOrderActivity target;

    public OtherOrderActivity_ViewBinding(OtherOrderActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has a different class.
        target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SlidingTabLayout.class);
        target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    }

    @Override
    public void unbind() {
        OtherOrderActivity target = this.target;
        // A second call to unbind throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titlebar = null;
        target.tabLayout = null;
        target.vp = null;
    }
}
