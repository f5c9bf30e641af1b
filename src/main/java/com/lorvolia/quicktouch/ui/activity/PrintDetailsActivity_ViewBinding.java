/*
 * Attaches PrintDetailsActivity's layout to its fields. Five required views are found by id, and
 * the submit view gets a debounced listener that calls the activity's submit. Both string arrays
 * are read from the resources of the source view's context. The submit view is held only so
 * unbind() can remove that listener; unbind() nulls the view fields but leaves ls and zk set.
 */
package com.lorvolia.quicktouch.ui.activity;

import android.content.res.Resources;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvolia.quicktouch.R;
import com.lorvolia.quicktouch.view.TitleBar;

/**
 * Binds PrintDetailsActivity's views, string arrays and submit button; unbind() undoes every
 * assignment made here and may be called only once.
 */
public class PrintDetailsActivity_ViewBinding implements Unbinder {
  private PrintDetailsActivity target;

  private View submitView;

  public PrintDetailsActivity_ViewBinding(final PrintDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
    target.printerName = Utils.findRequiredViewAsType(source, R.id.printer_name, "field 'printerName'", EditText.class);
    target.printIp = Utils.findRequiredViewAsType(source, R.id.print_ip, "field 'printIp'", EditText.class);
    target.countSpinner = Utils.findRequiredViewAsType(source, R.id.count_spinner, "field 'countSpinner'", Spinner.class);
    target.sizeSpinner = Utils.findRequiredViewAsType(source, R.id.size_spinner, "field 'sizeSpinner'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.submit, "method 'submit'");
    submitView = view;
    // DebouncingOnClickListener ignores further taps until the main thread runs its queued
    // re-enable, so a quick double tap calls submit once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });

    Resources res = source.getContext().getResources();
    target.ls = res.getStringArray(R.array.count_data);
    target.zk = res.getStringArray(R.array.size_data);
  }

  @Override
  public void unbind() {
    PrintDetailsActivity target = this.target;
    // target is cleared on the first call, so a second unbind() fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.printerName = null;
    target.printIp = null;
    target.countSpinner = null;
    target.sizeSpinner = null;

    submitView.setOnClickListener(null);
    submitView = null;
  }
}
