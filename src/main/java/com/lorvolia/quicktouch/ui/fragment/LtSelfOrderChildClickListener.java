package com.lorvolia.quicktouch.ui.fragment;

import android.view.View;

import com.chad.library.a.a.f_2;
import com.lorvolia.quicktouch.R;

/**
 * Handles taps on child views in an order row. The position must index into fragment.orders. The
 * customer line dials the order's phone number.
 */
class LtSelfOrderChildClickListener implements f_2.a_2 {
  final LtSelfOrderFragment fragment;

  LtSelfOrderChildClickListener(LtSelfOrderFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void a(f_2 adapter, View view, int position) {
    switch (view.getId()) {
      case R.id.delivery_name:
        fragment.dialPhone(fragment.orders.get(position).getTelephone());
        break;

      case R.id.print_date_btn:
        // Printing happens only while the order is not already marked as printed, so a second tap
        // does not print it again.
        if (!(fragment.orders.get(position).isBdPrint())){
          fragment.printOrder(position);
        }
        break;
      default:
        break;
    }
  }
}
