/*
 * Turns a radio selection into AllSaleActivity's status filter and then reloads the list.
 */
package com.lorvolia.quicktouch.ui.activity;

import android.util.Log;
import android.widget.RadioButton;
import android.widget.RadioGroup;

class AllSaleRadioCheckedListener implements RadioGroup.OnCheckedChangeListener {
  final AllSaleActivity activity;

  AllSaleRadioCheckedListener(AllSaleActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onCheckedChanged(RadioGroup group, int checkedId) {
    RadioButton radioButton;
    radioButton = (RadioButton) group.findViewById(checkedId);
    //获取选择状态
    activity.statusFilter = radioButton.getText().toString();
    Log.i("status", activity.statusFilter);
    // Called after statusFilter is set, so the refresh runs with the new value.
    activity.refresh();
  }
}
