/*
 * Bridges an ActionDialog action to the cloud printer screen: each onAction call asks
 * CloudPrinterActivity to toggle cloud printing.
 */
package com.lorvolia.quicktouch.ui.activity.cloud;

import com.lorvolia.quicktouch.view.ActionDialog;

class ActionCallback implements ActionDialog.ActionListener {
    final CloudPrinterActivity cloudPrinterActivity;

    ActionCallback(CloudPrinterActivity cloudPrinterActivity) {
        this.cloudPrinterActivity = cloudPrinterActivity;
    }

    @Override
    public void onAction() {
        cloudPrinterActivity.toggleCloudPrint();
    }
}
