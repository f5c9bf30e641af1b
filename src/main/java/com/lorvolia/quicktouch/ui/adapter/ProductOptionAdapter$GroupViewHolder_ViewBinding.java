/*
 * Sets the eight view fields of an option-editor group-row holder: the option name, three spinners
 * and four action buttons. Each view is looked up by id, and a missing view or one of the wrong
 * type fails while the binding is built. unbind clears them all once, and a second call throws
 * IllegalStateException.
 */
package com.lorvolia.quicktouch.ui.adapter;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvolia.quicktouch.R;

public class ProductOptionAdapter$GroupViewHolder_ViewBinding implements Unbinder {
  private ProductOptionAdapter.GroupViewHolder target;

  public ProductOptionAdapter$GroupViewHolder_ViewBinding(ProductOptionAdapter.GroupViewHolder target,
      View source) {
    this.target = target;

    target.optionName = Utils.findRequiredViewAsType(source, R.id.option_name, "field 'optionName'", TextView.class);
    // All three spinners must be Spinner views in the layout, otherwise the typed lookup fails.
    target.choiceModeSpinner = Utils.findRequiredViewAsType(source, R.id.choiceMode_spinner, "field 'choiceModeSpinner'", Spinner.class);
    target.secondchoiceSpinner = Utils.findRequiredViewAsType(source, R.id.second_choice_spinner, "field 'secondchoiceSpinner'", Spinner.class);
    target.countSpinner = Utils.findRequiredViewAsType(source, R.id.count_spinner, "field 'countSpinner'", Spinner.class);
    target.addGuige = Utils.findRequiredViewAsType(source, R.id.addGuige, "field 'addGuige'", TextView.class);
    target.delete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'delete'", TextView.class);
    target.up = Utils.findRequiredViewAsType(source, R.id.up, "field 'up'", TextView.class);
    target.down = Utils.findRequiredViewAsType(source, R.id.down, "field 'down'", TextView.class);
  }

  @Override
  public void unbind() {
    ProductOptionAdapter.GroupViewHolder target = this.target;
    // A cleared reference means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.optionName = null;
    target.choiceModeSpinner = null;
    target.secondchoiceSpinner = null;
    target.countSpinner = null;
    target.addGuige = null;
    target.delete = null;
    target.up = null;
    target.down = null;
  }
}
