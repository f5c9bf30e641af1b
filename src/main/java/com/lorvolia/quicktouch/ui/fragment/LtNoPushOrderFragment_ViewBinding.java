/*
 * Wires LtNoPushOrderFragment's widgets and click handlers to an inflated layout, and later takes
 * that wiring apart. The constructor finds each required view by id and stores it in the
 * fragment's fields. For the five clickable views it also keeps the raw View here and attaches a
 * listener object that holds both this binding and the fragment. unbind() may run only after the
 * constructor and only once: it clears the fragment's fields, detaches those five listeners and
 * drops them.
 */
package com.lorvolia.quicktouch.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.lorvolia.quicktouch.R;
import com.lorvolia.quicktouch.view.EmptyRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class LtNoPushOrderFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind(); null means the bindings are gone, which is how
   * a second unbind() is detected.
   */
  private LtNoPushOrderFragment target;

  /**
   * This and the next four View fields exist only so unbind() can reach the clicked views again to
   * remove their listeners.
   */
  private View saveView;

  private View cancelSaveView;

  private View oneKeyPushView;

  private View logisticsTvView;

  private View changeModeView;

  /**
   * Each lookup uses ButterKnife's required-view helpers, which throw when the id is missing or
   * the view has the wrong type, so the layout must contain every id used here.
   */
  public LtNoPushOrderFragment_ViewBinding(final LtNoPushOrderFragment target, View source) {
    this.target = target;

    // Reused for each clickable view: it holds the uncast View, which is stored in a field and
    // given a listener, while the cast copy goes to the fragment.
    View view;
    target.emptyRecyclerView = Utils.findRequiredViewAsType(source, R.id.empty_recycler_view, "field 'emptyRecyclerView'", EmptyRecyclerView.class);
    target.commission = Utils.findRequiredViewAsType(source, R.id.commission, "field 'commission'", TextView.class);
    target.editCom = Utils.findRequiredViewAsType(source, R.id.edit_com, "field 'editCom'", EditText.class);
    view = Utils.findRequiredView(source, R.id.save, "field 'save' and method 'saveCom'");
    target.save = Utils.castView(view, R.id.save, "field 'save'", TextView.class);
    saveView = view;
    view.setOnClickListener(new LtSaveComClick(this, target));
    view = Utils.findRequiredView(source, R.id.cancel_save, "field 'cancelSave' and method 'cancelSaveCom'");
    target.cancelSave = Utils.castView(view, R.id.cancel_save, "field 'cancelSave'", TextView.class);
    cancelSaveView = view;
    view.setOnClickListener(new LtCancelSaveComClick(this, target));
    // autoSend is only bound as a field and gets no listener; the click wiring that names the
    // method autoSend is on change_mode below.
    target.autoSend = Utils.findRequiredViewAsType(source, R.id.auto_send, "field 'autoSend'", TextView.class);
    view = Utils.findRequiredView(source, R.id.one_key_push, "field 'oneKeyPush' and method 'oneKeyPush'");
    target.oneKeyPush = Utils.castView(view, R.id.one_key_push, "field 'oneKeyPush'", TextView.class);
    oneKeyPushView = view;
    view.setOnClickListener(new LtOneKeyPushClick(this, target));
    target.ltLl = Utils.findRequiredViewAsType(source, R.id.lt_ll, "field 'ltLl'", LinearLayout.class);
    target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.logistics_tv, "field 'logisticsTv' and method 'logisticsTvClick'");
    target.logisticsTv = Utils.castView(view, R.id.logistics_tv, "field 'logisticsTv'", SuperTextView.class);
    logisticsTvView = view;
    view.setOnClickListener(new LogisticsClickListener(this, target));
    // The description names field changeMode and method autoSend, and the click goes to
    // LtNoPushAutoSendListener.
    view = Utils.findRequiredView(source, R.id.change_mode, "field 'changeMode' and method 'autoSend'");
    target.changeMode = Utils.castView(view, R.id.change_mode, "field 'changeMode'", TextView.class);
    changeModeView = view;
    view.setOnClickListener(new LtNoPushAutoSendListener(this, target));
  }

  @Override
  public void unbind() {
    // The field is copied and then nulled before any clearing, so an unbind() that fails partway
    // still counts as done and a repeat call throws.
    LtNoPushOrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emptyRecyclerView = null;
    target.commission = null;
    target.editCom = null;
    target.save = null;
    target.cancelSave = null;
    target.autoSend = null;
    target.oneKeyPush = null;
    target.ltLl = null;
    target.smart = null;
    target.logisticsTv = null;
    target.changeMode = null;

    // Listeners are removed before the View references are dropped, because each listener holds
    // this binding and the fragment and would otherwise stay reachable through the views.
    saveView.setOnClickListener(null);
    saveView = null;
    cancelSaveView.setOnClickListener(null);
    cancelSaveView = null;
    oneKeyPushView.setOnClickListener(null);
    oneKeyPushView = null;
    logisticsTvView.setOnClickListener(null);
    logisticsTvView = null;
    changeModeView.setOnClickListener(null);
    changeModeView = null;
  }
}
