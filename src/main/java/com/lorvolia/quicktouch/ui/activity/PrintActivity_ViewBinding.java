/*
 * Attaches PrintActivity's layout to its fields: the constructor finds five required views by id
 * and puts them on the activity, then sets click listeners on the print-error and print-setting
 * rows. Both listeners receive this binding and the activity. The two row views are held here only
 * so unbind() can take their listeners off again, and unbind() also nulls the activity's view
 * fields.
 */
package com.lorvolia.quicktouch.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.lorvolia.quicktouch.R;
import com.lorvolia.quicktouch.view.MyRefreshListView;
import com.lorvolia.quicktouch.view.TitleBar;

/**
 * Binds PrintActivity's views and the print-error and print-setting rows; unbind() undoes every
 * assignment made here and may be called only once.
 */
public class PrintActivity_ViewBinding implements Unbinder {
  private PrintActivity target;

  private View printErrorView;

  private View printSettingView;

  public PrintActivity_ViewBinding(PrintActivity target, View source) {
    this.target = target;

    View view;
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", MyRefreshListView.class);
    target.printImg = Utils.findRequiredViewAsType(source, R.id.print_img, "field 'printImg'", ImageView.class);
    target.tip = Utils.findRequiredViewAsType(source, R.id.tip, "field 'tip'", TextView.class);
    target.open = Utils.findRequiredViewAsType(source, R.id.open, "field 'open'", SuperTextView.class);
    // findRequiredView throws if the layout has no view with this id; the quoted text names the
    // bound member in that error.
    view = Utils.findRequiredView(source, R.id.print_error, "method 'checkError'");
    printErrorView = view;
    view.setOnClickListener(new PrintErrorClick(this, target));
    view = Utils.findRequiredView(source, R.id.print_setting, "method 'setting'");
    printSettingView = view;
    view.setOnClickListener(new PrintSettingListener(this, target));
  }

  @Override
  public void unbind() {
    PrintActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before anything else is what makes a repeated call fail at the check above.
    this.target = null;

    target.titlebar = null;
    target.listView = null;
    target.printImg = null;
    target.tip = null;
    target.open = null;

    printErrorView.setOnClickListener(null);
    printErrorView = null;
    printSettingView.setOnClickListener(null);
    printSettingView = null;
  }
}
