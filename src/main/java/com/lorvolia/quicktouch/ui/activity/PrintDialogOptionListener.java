/*
 * Acts on a choice in PrintActivity's connection dialog: the first item opens PrintDetailsActivity
 * in add mode, and any other item opens BluetoothDeviceActivity.
 */
package com.lorvolia.quicktouch.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;

class PrintDialogOptionListener implements DialogInterface.OnClickListener{
final PrintActivity activity;

  PrintDialogOptionListener(PrintActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    if (which==0){
      Intent intent = new Intent(activity, PrintDetailsActivity.class);
      intent.putExtra("action","add");
      // Request code 111 identifies this launch when its result comes back.
      activity.startActivityForResult(intent,111);
    }else {
      activity.startActivity(new Intent(activity, BluetoothDeviceActivity.class));
    }
    // Cleared for every choice.
    activity.connectionDialog=null;
  }
}
