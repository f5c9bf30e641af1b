/*
 * ButterKnife view binding for the cash-out screen. The constructor finds the title bar, the three
 * step labels and the two image views in the given layout and stores them on the activity. It also
 * attaches a click listener to each image and reads two string arrays from resources. unbind
 * undoes only the view part: it nulls the view fields and detaches both listeners, leaving the
 * arrays in place.
 */
package com.lorvolia.quicktouch.ui.activity;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvolia.quicktouch.R;
import com.lorvolia.quicktouch.view.TitleBar;

public class CashOutActivity_ViewBinding implements Unbinder {
  private CashOutActivity target;

  /**
   * viewImg2 and viewImg3 keep the clickable views so that unbind can still remove their listeners
   * after the activity's fields are nulled.
   */
  private View viewImg2;

  private View viewImg3;

  public CashOutActivity_ViewBinding(CashOutActivity target, View source) {
    this.target = target;

    View view;
    target.titlebar = Utils.findRequiredViewAsType(source, 2131362577, "field 'titlebar'", TitleBar.class);
    target.step1 = Utils.findRequiredViewAsType(source, R.id.step_1, "field 'step1'", TextView.class);
    target.step2 = Utils.findRequiredViewAsType(source, R.id.step_2, "field 'step2'", TextView.class);
    target.step3 = Utils.findRequiredViewAsType(source, R.id.step_3, "field 'step3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_2, "field 'img2' and method 'imgClick'");
    target.img2 = Utils.castView(view, R.id.img_2, "field 'img2'", ImageView.class);
    viewImg2 = view;
    view.setOnClickListener(new CashOutImg2ClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.img_3, "field 'img3' and method 'img3Click'");
    target.img3 = Utils.castView(view, R.id.img_3, "field 'img3'", ImageView.class);
    viewImg3 = view;
    view.setOnClickListener(new CashOutImg3ClickListener(this, target));
    Resources res = source.getContext().getResources();
    target.tl = res.getStringArray(2130903070);
    target.fy = res.getStringArray(2130903055);
  }

  @Override
  public void unbind() {
    CashOutActivity target = this.target;
    // A second unbind, made after target has been cleared, fails here instead of touching fields
    // that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.step1 = null;
    target.step2 = null;
    target.step3 = null;
    target.img2 = null;
    target.img3 = null;

    viewImg2.setOnClickListener(null);
    viewImg2 = null;
    viewImg3.setOnClickListener(null);
    viewImg3 = null;
  }
}
