/*
 * Binds LtOrderFragment's tab layout, view pager and banner from an inflated view, and clears them
 * again in unbind(). There are no click handlers, so unbinding only nulls the three fields and the
 * stored target.
 */
package com.lorvolia.quicktouch.ui.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.lorvolia.quicktouch.R;
import com.stx.xhb.xbanner.XBanner;

public class LtOrderFragment_ViewBinding implements Unbinder {
  private LtOrderFragment target;

  /**
   * Any of the three ids missing from the layout makes the required-view lookup throw, so
   * construction fails instead of leaving a null field.
   */
  public LtOrderFragment_ViewBinding(LtOrderFragment target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SlidingTabLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    target.xbanner = Utils.findRequiredViewAsType(source, R.id.xbanner, "field 'xbanner'", XBanner.class);
  }

  @Override
  public void unbind() {
    LtOrderFragment target = this.target;
    // The target is nulled before the fields are cleared, so a second unbind() throws this
    // exception instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.vp = null;
    target.xbanner = null;
  }
}
