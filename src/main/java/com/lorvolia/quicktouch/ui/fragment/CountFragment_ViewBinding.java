/*
 * Binds CountFragment's tab layout and pager views by id, and clears them again in unbind. A
 * second unbind call throws, because the target has already been set to null.
 */
package com.lorvolia.quicktouch.ui.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.lorvolia.quicktouch.R;

public class CountFragment_ViewBinding implements Unbinder {
    private CountFragment target;

    public CountFragment_ViewBinding(CountFragment countFragment, View view) {
        this.target = countFragment;
        countFragment.tabLayout = Utils.findRequiredViewAsType(view, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
        countFragment.vp = Utils.findRequiredViewAsType(view, R.id.vp, "field 'vp'", ViewPager.class);
    }

    @Override
    public void unbind() {
        CountFragment countFragment = this.target;
        if (countFragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared first, which marks this binding as used. Only the two view fields
        // are reset after that.
        this.target = null;
        countFragment.tabLayout = null;
        countFragment.vp = null;
    }
}
