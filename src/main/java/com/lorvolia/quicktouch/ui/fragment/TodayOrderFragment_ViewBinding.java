/*
 * ButterKnife binding for TodayOrderFragment. The constructor finds the TabLayout under id save
 * and the ViewPager under id vp and assigns them to the fragment. unbind nulls both again and can
 * succeed only once.
 */
package com.lorvolia.quicktouch.ui.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.lorvolia.quicktouch.R;

public class TodayOrderFragment_ViewBinding implements Unbinder {
  private TodayOrderFragment target;

  public TodayOrderFragment_ViewBinding(TodayOrderFragment target, View source) {
    this.target = target;

    // Throws if either id is absent or holds a view of another type, so layout mismatches surface
    // at bind time.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.save, "field 'tabLayout'", TabLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
  }

  @Override
  public void unbind() {
    TodayOrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so calling unbind again throws IllegalStateException.
    this.target = null;

    target.tabLayout = null;
    target.vp = null;
  }
}
