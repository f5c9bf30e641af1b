/*
 * Forwards a long press on an item in the product list to ProductActivity.typeLongClick, passing
 * the item's position.
 */
package com.lorvolia.quicktouch.ui.activity;

import android.view.View;
import android.widget.AdapterView;

class ProductLongClickListener implements AdapterView.OnItemLongClickListener {
  final ProductActivity_ViewBinding binding;

  final ProductActivity activity;

  ProductLongClickListener(ProductActivity_ViewBinding binding, ProductActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public boolean onItemLongClick(AdapterView<?> adapterView, View view, int position, long id) {
    // Its boolean becomes the listener's result; true tells Android the long press was consumed.
    return activity.typeLongClick(position);
  }
}
