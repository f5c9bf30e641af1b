/*
 * Spinner selection listener for UpdateFeiECloudPrinterActivity; both callbacks have empty bodies,
 * so picking or clearing an item changes nothing here.
 */
package com.lorvolia.quicktouch.ui.activity.cloud;

import android.view.View;
import android.widget.AdapterView;

class UpdateFeiECloudSpinnerListener implements AdapterView.OnItemSelectedListener {

    final UpdateFeiECloudPrinterActivity activity;

    UpdateFeiECloudSpinnerListener(UpdateFeiECloudPrinterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
