/*
 * Handles a dialog choice for a sale row: it picks the sale from AllSaleActivity.sales and asks
 * the activity to confirm invalidating it.
 */
package com.lorvolia.quicktouch.ui.activity;

import android.content.DialogInterface;

class AllSaleDialogPositionListener implements DialogInterface.OnClickListener{
  final AllSaleActivity activity;
final int position;

  AllSaleDialogPositionListener(AllSaleActivity activity, int position) {
    this.activity = activity;
    this.position=position;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    // The stored position is one ahead of the list index, so position 3 selects sales.get(2); the
    // which argument is ignored.
    activity.selectedIndex = position - 1;
    activity.selectedSale = activity.sales.get(activity.selectedIndex);
    activity.confirmInvalid(activity.selectedSale.getId());
  }
}
