/*
 * Title bar handler for VipRecordsActivity: the back button finishes the activity, and the right
 * button does nothing.
 */
package com.lorvolia.quicktouch.ui.activity;

import com.lorvolia.quicktouch.view.TitleBar;

class VipRecordsTitleListener implements TitleBar.TitleBarListener {
    final VipRecordsActivity activity;

    VipRecordsTitleListener(VipRecordsActivity activity) {
        this.activity = activity;
    }

    @Override // com.lorvolia.quicktouch.view.TitleBar.TitleBarListener
    public void onBackClick() {
        this.activity.finish();
    }

    @Override // com.lorvolia.quicktouch.view.TitleBar.TitleBarListener
    public void onRightClick() {
    }
}
