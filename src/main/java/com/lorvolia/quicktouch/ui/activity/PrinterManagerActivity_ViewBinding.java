/*
 * Wires PrinterManagerActivity by finding the title bar and the network printer row, then
 * attaching debounced click listeners that call netPrinter() and cloudPrinter() on the activity.
 * The clicked views are kept in fields so that unbind can detach their listeners. unbind then
 * nulls both the activity's fields and its own references.
 */
package com.lorvolia.quicktouch.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvolia.quicktouch.R;
import com.lorvolia.quicktouch.view.ManagerRelativeLayout;
import com.lorvolia.quicktouch.view.TitleBar;

public class PrinterManagerActivity_ViewBinding implements Unbinder {
  private PrinterManagerActivity target;

  private View netPrinterView;
  private View cloudPrinterView;

  public PrinterManagerActivity_ViewBinding(final PrinterManagerActivity target, View source) {
    this.target = target;

    View view;
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
    // One lookup serves both the field and the click handler, which is why the error message names
    // both; a missing id throws here.
    view = Utils.findRequiredView(source, R.id.netPrinter, "field 'netPrinter' and method 'netPrinter'");
    target.netPrinter = Utils.castView(view, R.id.netPrinter, "field 'netPrinter'", ManagerRelativeLayout.class);
    netPrinterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.netPrinter();
      }
    });
    // cloudPrinter has no field in the activity, only a handler, so this view is kept only here
    // for unbind.
    view = Utils.findRequiredView(source, R.id.cloudPrinter, "method 'cloudPrinter'");
    cloudPrinterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cloudPrinter();
      }
    });
  }

  @Override
  public void unbind() {
    PrinterManagerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.netPrinter = null;

    netPrinterView.setOnClickListener(null);
    netPrinterView = null;
    cloudPrinterView.setOnClickListener(null);
    cloudPrinterView = null;
  }
}
