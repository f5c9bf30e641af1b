/*
 * Binds DeskOrderFragment's views and string arrays from the inflated layout. Click listeners on
 * the search, clear and top views are connected through the DeskOrder listener classes. unbind
 * reverses this: it nulls the fields and detaches the listeners, and a second call throws
 * IllegalStateException.
 */
package com.lorvolia.quicktouch.ui.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvolia.quicktouch.R;
import com.lorvolia.quicktouch.view.EmptyRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class DeskOrderFragment_ViewBinding implements Unbinder {
  private DeskOrderFragment target;

  /**
   * The clickable views are kept here so that unbind can detach their listeners after the
   * fragment's fields are nulled.
   */
  private View searchView;

  private View clearView;

  private View topView;

  public DeskOrderFragment_ViewBinding(final DeskOrderFragment target, View source) {
    this.target = target;

    View view;
    // The description strings name the field, and the method where one exists, in the error raised
    // when a required view is missing or has the wrong type.
    target.lsh = Utils.findRequiredViewAsType(source, R.id.lsh, "field 'lsh'", EditText.class);
    view = Utils.findRequiredView(source, R.id.search, "field 'search' and method 'lsh'");
    target.search = Utils.castView(view, R.id.search, "field 'search'", TextView.class);
    searchView = view;
    view.setOnClickListener(new DeskOrderLshClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.clear, "field 'clear' and method 'clear'");
    target.clear = Utils.castView(view, R.id.clear, "field 'clear'", TextView.class);
    clearView = view;
    view.setOnClickListener(new DeskOrderClearClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.top, "field 'top' and method 'top'");
    target.top = Utils.castView(view, R.id.top, "field 'top'", TextView.class);
    topView = view;
    view.setOnClickListener(new DeskOrderTopClickListener(this, target));
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", EmptyRecyclerView.class);
    target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", SmartRefreshLayout.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    target.modes = res.getStringArray(R.array.delivery_modes);
    // printModes and printMode are filled from the same array resource.
    target.printModes = res.getStringArray(R.array.print_modes);
    target.printMode = res.getStringArray(R.array.print_modes);
  }

  @Override
  public void unbind() {
    DeskOrderFragment target = this.target;
    // The target is cleared before the fields are nulled, so a repeated unbind fails rather than
    // touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lsh = null;
    target.search = null;
    target.clear = null;
    target.top = null;
    target.recyclerView = null;
    target.smart = null;

    searchView.setOnClickListener(null);
    searchView = null;
    clearView.setOnClickListener(null);
    clearView = null;
    topView.setOnClickListener(null);
    topView = null;
  }
}
