/*
 * Implements SuperTextView.i so that each a(ImageView) call makes CloudPrinterActivity show its
 * open/close dialog; the ImageView argument is not used.
 */
package com.lorvolia.quicktouch.ui.activity.cloud;

import android.widget.ImageView;

import com.allen.library.SuperTextView;

class CloudPrinterIconClickListener implements SuperTextView.i {

    final CloudPrinterActivity activity;

    CloudPrinterIconClickListener(CloudPrinterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(ImageView iv) {
        activity.showOpenCloseDialog();
    }
}
