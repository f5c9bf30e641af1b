/*
 * Connects CloudPrinterActivity's five view fields to the views with matching ids under the given
 * root, and clears them again in unbind. unbind may run only once.
 */
package com.lorvolia.quicktouch.ui.activity.cloud;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.lorvolia.quicktouch.R;
import com.lorvolia.quicktouch.view.MyRefreshListView;
import com.lorvolia.quicktouch.view.TitleBar;

public class CloudPrinterActivity_ViewBinding implements Unbinder {
  private CloudPrinterActivity target;

  /**
   * findRequiredViewAsType throws if an id is missing from source or the view has another type, so
   * a layout without one of these views fails here.
   */
  public CloudPrinterActivity_ViewBinding(CloudPrinterActivity target, View source) {
    this.target = target;

    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", MyRefreshListView.class);
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titlebar'", TitleBar.class);
    target.printImg = Utils.findRequiredViewAsType(source, R.id.print_img, "field 'printImg'", ImageView.class);
    target.tip = Utils.findRequiredViewAsType(source, R.id.tip, "field 'tip'", TextView.class);
    target.open = Utils.findRequiredViewAsType(source, R.id.open, "field 'open'", SuperTextView.class);
  }

  @Override
  public void unbind() {
    CloudPrinterActivity target = this.target;
    // A second call throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.titlebar = null;
    target.printImg = null;
    target.tip = null;
    target.open = null;
  }
}
