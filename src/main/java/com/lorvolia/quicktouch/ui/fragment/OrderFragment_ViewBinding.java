/*
 * Wires an OrderFragment to its inflated layout. The constructor looks up each view by id, stores
 * it in the fragment's fields, and attaches click listeners to the tip row and the more-orders
 * view. unbind() reverses all of that. The two clickable views are kept in this object's own
 * fields because the fragment has no field for the more-orders view, and unbind() needs both views
 * to detach their listeners. The constructor must run once after the layout exists, and unbind()
 * may run at most once after it.
 */
package com.lorvolia.quicktouch.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.lorvolia.quicktouch.R;
import com.lorvolia.quicktouch.view.NoScrollGridView;
import com.stx.xhb.xbanner.XBanner;

public class OrderFragment_ViewBinding implements Unbinder {
  private OrderFragment target;

  private View tipLlView;

  private View getMoreOrderView;

  public OrderFragment_ViewBinding(final OrderFragment target, View source) {
    this.target = target;

    View view;
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SlidingTabLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    target.xbanner = Utils.findRequiredViewAsType(source, R.id.xbanner, "field 'xbanner'", XBanner.class);
    target.errorPrintLl = Utils.findRequiredViewAsType(source, R.id.error_print_ll, "field 'errorPrintLl'", LinearLayout.class);
    target.printImg = Utils.findRequiredViewAsType(source, R.id.print_img, "field 'printImg'", ImageView.class);
    target.tip = Utils.findRequiredViewAsType(source, R.id.tip, "field 'tip'", TextView.class);
    target.show = Utils.findRequiredViewAsType(source, R.id.show, "field 'show'", TextView.class);
    // The tip row is looked up once and used twice: it is cast into the fragment's tipLl field and
    // given the click listener, so the same view instance carries both.
    view = Utils.findRequiredView(source, R.id.tip_ll, "field 'tipLl' and method 'tipClick'");
    target.tipLl = Utils.castView(view, R.id.tip_ll, "field 'tipLl'", LinearLayout.class);
    tipLlView = view;
    view.setOnClickListener(new OrderFragmentTipClickListener(this, target));
    target.gridview = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'gridview'", NoScrollGridView.class);
    target.viewFlipper = Utils.findRequiredViewAsType(source, R.id.viewFlipper, "field 'viewFlipper'", ViewFlipper.class);
    view = Utils.findRequiredView(source, R.id.getMoreOrder, "method 'getMoreOrder'");
    getMoreOrderView = view;
    view.setOnClickListener(new OrderFragmentMoreClickListener(this, target));
  }

  @Override
  public void unbind() {
    OrderFragment target = this.target;
    // A second unbind() call fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.vp = null;
    target.xbanner = null;
    target.errorPrintLl = null;
    target.printImg = null;
    target.tip = null;
    target.show = null;
    target.tipLl = null;
    target.gridview = null;
    target.viewFlipper = null;

    tipLlView.setOnClickListener(null);
    tipLlView = null;
    getMoreOrderView.setOnClickListener(null);
    getMoreOrderView = null;
  }
}
