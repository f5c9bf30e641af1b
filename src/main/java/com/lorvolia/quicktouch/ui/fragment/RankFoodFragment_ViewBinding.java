/*
 * Binds RankFoodFragment's tab strip and pager by id in the constructor, failing at once if either
 * is missing or of another type. unbind clears both fields, and a second unbind throws
 * IllegalStateException.
 */
package com.lorvolia.quicktouch.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.lorvolia.quicktouch.R;

public class RankFoodFragment_ViewBinding implements Unbinder {
  private RankFoodFragment target;

  @UiThread
  public RankFoodFragment_ViewBinding(RankFoodFragment target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RankFoodFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.vp = null;
  }
}
