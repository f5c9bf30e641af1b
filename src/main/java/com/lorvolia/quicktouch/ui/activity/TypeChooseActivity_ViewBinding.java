/*
 * Binds TypeChooseActivity's views by id into its fields and wires click listeners for the three
 * status buttons, and unbind reverses this. The constructor needs the layout already in source,
 * since each required lookup fails when its id is missing. The clicked views are kept in private
 * fields so that unbind can detach their listeners.
 */
package com.lorvolia.quicktouch.ui.activity;

import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvolia.quicktouch.R;
import com.lorvolia.quicktouch.view.TitleBar;

public class TypeChooseActivity_ViewBinding implements Unbinder {
  private TypeChooseActivity target;

  private View youhuoClickView;
  private View shouqingClickView;
  private View xiajiaClickView;

  public TypeChooseActivity_ViewBinding(TypeChooseActivity target, View source) {
    this.target = target;

    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
    target.lv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'lv'", GridView.class);
    target.choose = Utils.findRequiredViewAsType(source, R.id.choose, "field 'choose'", TextView.class);
    // One local is reused for each button: look it up, cast it into the field, remember it for
    // unbind, then attach a listener built from this binding and the activity.
    View view;
    view = Utils.findRequiredView(source, R.id.youhuo, "field 'youhuo' and method 'selling'");
    target.youhuo = Utils.castView(view, R.id.youhuo, "field 'youhuo'", TextView.class);
    youhuoClickView = view;
    view.setOnClickListener(new TypeChooseSellingListener(this, target));
    view = Utils.findRequiredView(source, R.id.shouqing, "field 'shouqing' and method 'soldOut'");
    target.shouqing = Utils.castView(view, R.id.shouqing, "field 'shouqing'", TextView.class);
    shouqingClickView = view;
    view.setOnClickListener(new TypeChooseSoldOutClick(this, target));
    view = Utils.findRequiredView(source, R.id.xiajia, "field 'xiajia' and method 'out'");
    target.xiajia = Utils.castView(view, R.id.xiajia, "field 'xiajia'", TextView.class);
    xiajiaClickView = view;
    view.setOnClickListener(new TypeChooseOutClickListener(this, target));
    target.setttingLl = Utils.findRequiredViewAsType(source, R.id.setttingLl, "field 'setttingLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TypeChooseActivity target = this.target;
    // A null target means unbind already ran, so a repeat call fails at once instead of nulling
    // the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.lv = null;
    target.choose = null;
    target.youhuo = null;
    target.shouqing = null;
    target.xiajia = null;
    target.setttingLl = null;

    youhuoClickView.setOnClickListener(null);
    youhuoClickView = null;
    shouqingClickView.setOnClickListener(null);
    shouqingClickView = null;
    xiajiaClickView.setOnClickListener(null);
    xiajiaClickView = null;
  }
}
