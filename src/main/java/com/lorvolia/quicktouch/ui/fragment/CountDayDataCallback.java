/*
 * Confirm handler for the export-done dialog: confirming closes the fragment's export dialog and
 * opens the file at the stored path through openFile, while cancel does nothing.
 */
package com.lorvolia.quicktouch.ui.fragment;

import com.lorvolia.quicktouch.listener.ConfirmDialogListener;

class CountDayDataCallback implements ConfirmDialogListener {
    final CountDayDataFragment fragment;
    final String text;

    @Override
    public void onConfirm(String input, String input2, boolean boo) {
        fragment.exportDialog.dismissDialog();
        fragment.openFile(text);
    }

    @Override
    public void cancel() {

    }

    CountDayDataCallback(final CountDayDataFragment fragment, final String text) {
        this.fragment = fragment;
        this.text = text;
    }
}
