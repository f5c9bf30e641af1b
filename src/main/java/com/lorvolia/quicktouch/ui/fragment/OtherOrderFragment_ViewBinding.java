/*
 * Binds an OtherOrderFragment's list and serial-number input by id, and routes clicks on the
 * set_lsh view to a listener built with this binding and the fragment. unbind() clears the fields,
 * detaches that listener and throws if called a second time.
 */
package com.lorvolia.quicktouch.ui.fragment;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvolia.quicktouch.R;
import com.lorvolia.quicktouch.view.MyRefreshListView;

public class OtherOrderFragment_ViewBinding implements Unbinder {
  private OtherOrderFragment target;

  /**
   * Kept so unbind() can detach the click listener, since the fragment has no field for this view.
   */
  private View lshView;

  public OtherOrderFragment_ViewBinding(final OtherOrderFragment target, View source) {
    this.target = target;

    View view;
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", MyRefreshListView.class);
    target.lsh = Utils.findRequiredViewAsType(source, R.id.lsh, "field 'lsh'", EditText.class);
    view = Utils.findRequiredView(source, R.id.set_lsh, "method 'lsh'");
    lshView = view;
    view.setOnClickListener(new OtherOrderFragmentLshClickListener(this, target));
  }

  @Override
  public void unbind() {
    OtherOrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listview = null;
    target.lsh = null;

    lshView.setOnClickListener(null);
    lshView = null;
  }
}
