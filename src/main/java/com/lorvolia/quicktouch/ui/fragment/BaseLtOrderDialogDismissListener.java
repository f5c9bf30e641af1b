/*
 * Closes the fragment's detail dialog and sets fragment.detailDialog to null, so later code sees
 * null rather than a dismissed dialog.
 */
package com.lorvolia.quicktouch.ui.fragment;

import android.view.View;

class BaseLtOrderDialogDismissListener implements View.OnClickListener {
    private final BaseLtOrderFragment fragment;

    BaseLtOrderDialogDismissListener(BaseLtOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.detailDialog.dismiss();
        this.fragment.detailDialog = null;
    }
}
