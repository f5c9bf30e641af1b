/*
 * Binds TakeOutOrderActivity's title bar, list and serial input by id, and attaches click
 * listeners to the lsh_img and top views. The constructor fails at once if a required view is
 * missing from the layout. unbind clears the fields and detaches both listeners, and it may run
 * only once.
 */
package com.lorvolia.quicktouch.ui.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvolia.quicktouch.R;
import com.lorvolia.quicktouch.view.MyRefreshListView;
import com.lorvolia.quicktouch.view.TitleBar;

public class TakeOutOrderActivity_ViewBinding implements Unbinder {
  private TakeOutOrderActivity target;

  /**
   * Kept only so that unbind can detach the listener.
   */
  private View viewLshImg;

  private View viewTop;

  public TakeOutOrderActivity_ViewBinding(final TakeOutOrderActivity target, View source) {
    this.target = target;

    View view;
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", MyRefreshListView.class);
    target.lsh = Utils.findRequiredViewAsType(source, R.id.lsh, "field 'lsh'", EditText.class);
    view = Utils.findRequiredView(source, R.id.lsh_img, "method 'lsh'");
    viewLshImg = view;
    view.setOnClickListener(new TakeOutOrderLshClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.top, "method 'top'");
    viewTop = view;
    view.setOnClickListener(new TakeOutOrderTopClick(this, target));
  }

  @Override
  public void unbind() {
    TakeOutOrderActivity target = this.target;
    // target also works as the bound flag: null means unbind has already run, so a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.listview = null;
    target.lsh = null;

    viewLshImg.setOnClickListener(null);
    viewLshImg = null;
    viewTop.setOnClickListener(null);
    viewTop = null;
  }
}
