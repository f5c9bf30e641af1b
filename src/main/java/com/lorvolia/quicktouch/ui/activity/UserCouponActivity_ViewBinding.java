/*
 * Binds UserCouponActivity's title bar, tab layout and pager fields to their views on
 * construction, and sets them back to null on unbind.
 */
package com.lorvolia.quicktouch.ui.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.lorvolia.quicktouch.R;
import com.lorvolia.quicktouch.view.TitleBar;

public class UserCouponActivity_ViewBinding implements Unbinder {
    private UserCouponActivity target;

    public UserCouponActivity_ViewBinding(UserCouponActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws with a message naming the field if the view is missing or
        // has the wrong type.
        target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    }

    @Override
    public void unbind() {
        UserCouponActivity target = this.target;
        // Only the first unbind works. Target is nulled there, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titlebar = null;
        target.tabLayout = null;
        target.vp = null;
    }
}
