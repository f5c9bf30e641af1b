/*
 * Wires UpdateCloudPrinterActivity's form to its layout. Each annotated field is looked up by id
 * and cast, the submit view gets UpdateCloudPrinterSubmitListener, and the count and size string
 * arrays are loaded from resources. unbind clears the view fields and the submit listener; it can
 * run only once, and a second call throws.
 */
package com.lorvolia.quicktouch.ui.activity.cloud;

import android.content.res.Resources;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvolia.quicktouch.R;
import com.lorvolia.quicktouch.view.TitleBar;

public class UpdateCloudPrinterActivity_ViewBinding implements Unbinder {
  private UpdateCloudPrinterActivity target;

  private View submitView;

  public UpdateCloudPrinterActivity_ViewBinding(final UpdateCloudPrinterActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the layout lacks the id or the view has another type, so a layout
    // change that drops one of these ids fails at bind time rather than later.
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
    target.printerName = Utils.findRequiredViewAsType(source, R.id.printer_name, "field 'printerName'", EditText.class);
    target.countSpinner = Utils.findRequiredViewAsType(source, R.id.count_spinner, "field 'countSpinner'", Spinner.class);
    target.printerSn = Utils.findRequiredViewAsType(source, R.id.printer_sn, "field 'printerSn'", EditText.class);
    target.printerAdd = Utils.findRequiredViewAsType(source, R.id.printer_add, "field 'printerAdd'", TextView.class);
    target.sizeSpinner = Utils.findRequiredViewAsType(source, R.id.size_spinner, "field 'sizeSpinner'", Spinner.class);
    target.printKey = Utils.findRequiredViewAsType(source, R.id.print_key, "field 'printKey'", EditText.class);
    target.keyLl = Utils.findRequiredViewAsType(source, R.id.key_ll, "field 'keyLl'", LinearLayout.class);
    target.phonenum = Utils.findRequiredViewAsType(source, R.id.phonenum, "field 'phonenum'", EditText.class);
    target.phoneLl = Utils.findRequiredViewAsType(source, R.id.phone_ll, "field 'phoneLl'", LinearLayout.class);
    target.addLl = Utils.findRequiredViewAsType(source, R.id.add_ll, "field 'addLl'", LinearLayout.class);
    // Submit is looked up only for its listener; the activity has no field for it, so only
    // submitView keeps the reference unbind needs.
    view = Utils.findRequiredView(source, R.id.submit, "method 'setSubmit'");
    submitView = view;
    view.setOnClickListener(new UpdateCloudPrinterSubmitListener(this,target));

    // The arrays are filled here, and initView builds the spinner adapters from them, so binding
    // has to happen before initView runs.
    Resources res = source.getContext().getResources();
    target.ls = res.getStringArray(R.array.count_data);
    target.zk = res.getStringArray(R.array.size_data);
  }

  @Override
  public void unbind() {
    UpdateCloudPrinterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The string arrays are not cleared here; only the view references are dropped.
    target.titlebar = null;
    target.printerName = null;
    target.countSpinner = null;
    target.printerSn = null;
    target.printerAdd = null;
    target.sizeSpinner = null;
    target.printKey = null;
    target.keyLl = null;
    target.phonenum = null;
    target.phoneLl = null;
    target.addLl = null;

    submitView.setOnClickListener(null);
    submitView = null;
  }
}
