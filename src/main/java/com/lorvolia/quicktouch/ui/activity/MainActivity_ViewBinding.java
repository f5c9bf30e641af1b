/*
 * Binds the main screen's radio group, view pager, bottom icon bar and order button to the
 * activity's fields by id, and clears all four on unbind. Each lookup is required and typed, so a
 * layout that lacks one of these ids or holds a different view type fails at bind time rather than
 * later.
 */
package com.lorvolia.quicktouch.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvolia.quicktouch.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.baseRg = Utils.findRequiredViewAsType(source, R.id.base_rg, "field 'baseRg'", RadioGroup.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.bottomIcon = Utils.findRequiredViewAsType(source, R.id.bottom_icon, "field 'bottomIcon'", LinearLayout.class);
    target.order = Utils.findRequiredViewAsType(source, R.id.order, "field 'order'", RadioButton.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // Unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baseRg = null;
    target.viewPager = null;
    target.bottomIcon = null;
    target.order = null;
  }
}
