/*
 * Wires PrinterSettingActivity by finding the title bar, the mode row and the two toggle rows. It
 * attaches a debounced click listener to the mode row that calls printMode(), and fills printModes
 * from the string-array resource using the source view's context. unbind nulls the view fields and
 * detaches the listener, but leaves printModes set.
 */
package com.lorvolia.quicktouch.ui.activity;

import android.content.Context;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.lorvolia.quicktouch.R;
import com.lorvolia.quicktouch.view.TitleBar;

public class PrinterSettingActivity_ViewBinding implements Unbinder {
  private PrinterSettingActivity target;

  private View printModeView;

  public PrinterSettingActivity_ViewBinding(final PrinterSettingActivity target, View source) {
    this.target = target;

    View view;
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
    // The mode row is both a field and a click target, so it is looked up once and then cast; a
    // missing id or a wrong type throws.
    view = Utils.findRequiredView(source, R.id.printMode, "field 'printMode' and method 'printMode'");
    target.printMode = Utils.castView(view, R.id.printMode, "field 'printMode'", SuperTextView.class);
    printModeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.printMode();
      }
    });
    target.oneprint = Utils.findRequiredViewAsType(source, R.id.oneprint, "field 'oneprint'", SuperTextView.class);
    target.selfPrint = Utils.findRequiredViewAsType(source, R.id.selfPrint, "field 'selfPrint'", SuperTextView.class);

    // @BindArray values come from resources rather than the view tree, so they need a context
    // instead of a view lookup.
    Context context = source.getContext();
    target.printModes = context.getResources().getStringArray(R.array.printModes);
  }

  @Override
  public void unbind() {
    PrinterSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.printMode = null;
    target.oneprint = null;
    target.selfPrint = null;

    printModeView.setOnClickListener(null);
    printModeView = null;
  }
}
