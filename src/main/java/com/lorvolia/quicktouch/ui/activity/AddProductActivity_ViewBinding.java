/*
 * Connects AddProductActivity to its layout. The constructor finds each required view and assigns
 * the matching activity field. Six tappable views get a click listener that calls an activity
 * method, and each of those views is kept here so unbind() can detach it later. unbind() nulls the
 * twelve activity fields first and then removes those six listeners.
 */
package com.lorvolia.quicktouch.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvolia.quicktouch.R;
import com.lorvolia.quicktouch.view.NoScrollExpandableListView;
import com.lorvolia.quicktouch.view.NoScrollListView;
import com.lorvolia.quicktouch.view.TitleBar;

/**
 * Binds AddProductActivity's views and click handlers; unbind() undoes every assignment made here
 * and may be called only once.
 */
public class AddProductActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); a null value means the bindings were already
   * cleared.
   */
  private AddProductActivity target;

  private View addImageView;

  private View chooseView;

  private View customView;

  private View submitView;

  private View addOptionView;

  private View typeChooseView;

  public AddProductActivity_ViewBinding(AddProductActivity target, View source) {
    this.target = target;

    View view;
    // This layout uses the ids title_bar and scroll_view, while the sale screens use titlebar and
    // scrollView, so these ids are not shared across the layouts.
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titlebar'", TitleBar.class);
    target.guigeView = Utils.findRequiredViewAsType(source, R.id.spec_listview, "field 'guigeView'", NoScrollListView.class);
    target.optionLv = Utils.findRequiredViewAsType(source, R.id.option_list_view, "field 'optionLv'", NoScrollExpandableListView.class);
    // add_image is both a field and a click target; a tap on it is bound to the activity's
    // addImage method.
    view = Utils.findRequiredView(source, R.id.add_image, "field 'addImage' and method 'addImage'");
    target.addImage = Utils.castView(view, R.id.add_image, "field 'addImage'", ImageView.class);
    addImageView = view;
    view.setOnClickListener(new AddProductImageClickListener(this, target));
    target.foodName = Utils.findRequiredViewAsType(source, R.id.product_name, "field 'foodName'", EditText.class);
    target.foodIntro = Utils.findRequiredViewAsType(source, R.id.product_intro, "field 'foodIntro'", EditText.class);
    target.foodPrice = Utils.findRequiredViewAsType(source, R.id.product_price, "field 'foodPrice'", EditText.class);
    view = Utils.findRequiredView(source, R.id.choose, "field 'choose' and method 'setChoose'");
    target.choose = Utils.castView(view, R.id.choose, "field 'choose'", TextView.class);
    chooseView = view;
    view.setOnClickListener(new AddProductChooseClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.custom, "field 'custom' and method 'setCustom'");
    target.custom = Utils.castView(view, R.id.custom, "field 'custom'", TextView.class);
    customView = view;
    view.setOnClickListener(new AddProductCustomClickListener(this, target));
    // The submit button is bound to updateFood, not to a method named submit.
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'updateFood'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", TextView.class);
    submitView = view;
    view.setOnClickListener(new AddProductUpdateClickListener(this, target));
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
    target.typeTv = Utils.findRequiredViewAsType(source, R.id.type_text, "field 'typeTv'", TextView.class);
    // add_option and type_choose are looked up only for their clicks. No activity field receives
    // them, so unbind() has only their listeners to remove.
    view = Utils.findRequiredView(source, R.id.add_option, "method 'addOption'");
    addOptionView = view;
    view.setOnClickListener(new AddProductOptionClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.type_choose, "method 'typeChoose'");
    typeChooseView = view;
    view.setOnClickListener(new AddProductTypeClickListener(this, target));
  }

  @Override
  public void unbind() {
    AddProductActivity target = this.target;
    // A second call throws IllegalStateException before it touches any already-cleared view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.guigeView = null;
    target.optionLv = null;
    target.addImage = null;
    target.foodName = null;
    target.foodIntro = null;
    target.foodPrice = null;
    target.choose = null;
    target.custom = null;
    target.submit = null;
    target.scrollView = null;
    target.typeTv = null;

    // Listeners are removed through the views this object holds, because the activity fields were
    // nulled just above.
    addImageView.setOnClickListener(null);
    addImageView = null;
    chooseView.setOnClickListener(null);
    chooseView = null;
    customView.setOnClickListener(null);
    customView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    addOptionView.setOnClickListener(null);
    addOptionView = null;
    typeChooseView.setOnClickListener(null);
    typeChooseView = null;
  }
}
