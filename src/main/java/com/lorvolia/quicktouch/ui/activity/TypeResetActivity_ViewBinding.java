/*
 * Binds TypeResetActivity's title bar, list and two buttons by id, and attaches click listeners to
 * cancel and save. It keeps those two views so unbind can detach their listeners and null every
 * bound field. A second unbind throws, because target is cleared on the first.
 */
package com.lorvolia.quicktouch.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvolia.quicktouch.R;
import com.lorvolia.quicktouch.view.TitleBar;

public class TypeResetActivity_ViewBinding implements Unbinder {
  private TypeResetActivity target;

  private View cancelClickView;
  private View saveClickView;

  public TypeResetActivity_ViewBinding(TypeResetActivity target, View source) {
    this.target = target;

    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
    target.lv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'lv'", RecyclerView.class);
    View view;
    // Each button's lookup message names both the field and the method, so a missing view reports
    // what depends on it.
    view = Utils.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'cancel'");
    target.cancel = Utils.castView(view, R.id.cancel, "field 'cancel'", TextView.class);
    cancelClickView = view;
    view.setOnClickListener(new TypeResetCancelClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.save, "field 'save' and method 'save'");
    target.save = Utils.castView(view, R.id.save, "field 'save'", TextView.class);
    saveClickView = view;
    view.setOnClickListener(new TypeResetSaveClickListener(this, target));
  }

  @Override
  public void unbind() {
    TypeResetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.lv = null;
    target.cancel = null;
    target.save = null;

    // Detaching the listeners stops later clicks from reaching the released activity.
    cancelClickView.setOnClickListener(null);
    cancelClickView = null;
    saveClickView.setOnClickListener(null);
    saveClickView = null;
  }
}
