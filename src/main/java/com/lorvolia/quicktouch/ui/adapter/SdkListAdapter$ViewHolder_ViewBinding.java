/*
 * Fills and clears the six TextView fields of a SdkListAdapter.ViewHolder from a row view. The
 * constructor looks each field up by its resource id in the source view and keeps the holder;
 * unbind then nulls the same fields and forgets the holder, so a binding can be cleared only once.
 */
package com.lorvolia.quicktouch.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvolia.quicktouch.R;

public class SdkListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SdkListAdapter.ViewHolder target;

  /**
   * Each lookup throws, naming its field, if the id is missing from source or the view is not a
   * TextView, so the row layout must carry all six ids.
   */
  public SdkListAdapter$ViewHolder_ViewBinding(SdkListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.company = Utils.findRequiredViewAsType(source, R.id.company, "field 'company'", TextView.class);
    target.objective = Utils.findRequiredViewAsType(source, R.id.objective, "field 'objective'", TextView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
    target.userInfo = Utils.findRequiredViewAsType(source, R.id.userInfo, "field 'userInfo'", TextView.class);
    target.link = Utils.findRequiredViewAsType(source, R.id.link, "field 'link'", TextView.class);
  }

  @Override
  public void unbind() {
    SdkListAdapter.ViewHolder target = this.target;
    // A second call finds target already null, because the first call cleared it, and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.company = null;
    target.objective = null;
    target.type = null;
    target.userInfo = null;
    target.link = null;
  }
}
