/*
 * Handles a row tap in the spinner popup: it dismisses the popup, then passes the position to the
 * callback, which must already be set.
 */
package com.lorvolia.quicktouch.view;

import android.view.View;
import android.widget.AdapterView;

class PopupItemClickListener implements AdapterView.OnItemClickListener {
  final SpinnerPopupWindow popup;

  PopupItemClickListener(SpinnerPopupWindow popup) {
    this.popup = popup;
  }

  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    this.popup.dismiss();
    popup.callback.onItemSelected(position);
  }
}
