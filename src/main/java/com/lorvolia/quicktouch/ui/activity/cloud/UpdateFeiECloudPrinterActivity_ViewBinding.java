/*
 * Binds the eight view fields of UpdateFeiECloudPrinterActivity to its layout and sends clicks on
 * submit through UpdateFeiECloudSubmitListener. unbind nulls those fields and removes the
 * listener, and it throws if called twice.
 */
package com.lorvolia.quicktouch.ui.activity.cloud;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvolia.quicktouch.R;
import com.lorvolia.quicktouch.view.TitleBar;

public class UpdateFeiECloudPrinterActivity_ViewBinding implements Unbinder {
  private UpdateFeiECloudPrinterActivity target;

  private View submitView;

  public UpdateFeiECloudPrinterActivity_ViewBinding(final UpdateFeiECloudPrinterActivity target,
      View source) {
    this.target = target;

    View view;
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
    target.printerName = Utils.findRequiredViewAsType(source, R.id.printer_name, "field 'printerName'", EditText.class);
    target.countSpinner = Utils.findRequiredViewAsType(source, R.id.count_spinner, "field 'countSpinner'", Spinner.class);
    // The submit view is both a field and the click target, so it is found once and then cast for
    // the field.
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'setSubmit'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", Button.class);
    submitView = view;
    view.setOnClickListener(new UpdateFeiECloudSubmitListener(this,target));

    // printerSn is bound as a TextView here, matching the field type in the activity; a layout
    // view that is not a TextView fails the cast at bind time.
    target.printerSn = Utils.findRequiredViewAsType(source, R.id.printer_sn, "field 'printerSn'", TextView.class);
    target.printerAdd = Utils.findRequiredViewAsType(source, R.id.printer_add, "field 'printerAdd'", TextView.class);
    target.oneSpinner = Utils.findRequiredViewAsType(source, R.id.one_spinner, "field 'oneSpinner'", Spinner.class);
    target.sizeSpinner = Utils.findRequiredViewAsType(source, R.id.size_spinner, "field 'sizeSpinner'", Spinner.class);
  }

  @Override
  public void unbind() {
    UpdateFeiECloudPrinterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.printerName = null;
    target.countSpinner = null;
    target.submit = null;
    target.printerSn = null;
    target.printerAdd = null;
    target.oneSpinner = null;
    target.sizeSpinner = null;

    // Clearing the listener stops later clicks from reaching the listener built with this binding
    // and the released activity.
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
