/*
 * Binds the tab strip and ViewPager of an OutOrderFragment by id. unbind() nulls both fields and
 * throws IllegalStateException if the bindings were already cleared.
 */
package com.lorvolia.quicktouch.ui.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.lorvolia.quicktouch.R;

public class OutOrderFragment_ViewBinding implements Unbinder {
  private OutOrderFragment target;

  public OutOrderFragment_ViewBinding(OutOrderFragment target, View source) {
    this.target = target;

    // Each lookup fails with the quoted field name in its message when the layout lacks that id.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SlidingTabLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
  }

  @Override
  public void unbind() {
    OutOrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.vp = null;
  }
}
