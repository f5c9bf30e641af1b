/*
 * Confirm-dialog listener: confirming closes the fragment's exportDialog first and then calls
 * openFile with the year captured when the listener was built; cancelling leaves everything as it
 * is.
 */
package com.lorvolia.quicktouch.ui.fragment;

import com.lorvolia.quicktouch.listener.ConfirmDialogListener;

class CountYearConfirmListener implements ConfirmDialogListener {

    final CountYearFragment countYearFragment;
    final String year;

    CountYearConfirmListener(CountYearFragment countYearFragment, String year) {
        this.countYearFragment = countYearFragment;
        this.year = year;
    }

    @Override
    public void onConfirm(String input, String extra, boolean disappear) {
        countYearFragment.exportDialog.dismissDialog();
        countYearFragment.openFile(year);
    }

    @Override
    public void cancel() {

    }
}
