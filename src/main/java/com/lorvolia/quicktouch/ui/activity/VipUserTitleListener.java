/*
 * Title bar handler for VipUserActivity: the back button finishes the activity, and the right
 * button does nothing.
 */
package com.lorvolia.quicktouch.ui.activity;

import com.lorvolia.quicktouch.view.TitleBar;

class VipUserTitleListener implements TitleBar.TitleBarListener {
  final VipUserActivity activity;

  VipUserTitleListener(VipUserActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onBackClick() {
    activity.finish();
  }

  @Override
  public void onRightClick() {
  }
}
