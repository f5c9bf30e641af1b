/*
 * Dismisses the fragment's dialog and sets fragment.dialog to null, so later code sees null rather
 * than a dismissed dialog.
 */
package com.lorvolia.quicktouch.ui.fragment;

import android.view.View;

class LtNoPushOrderDismissListener implements View.OnClickListener {
    private final LtNoPushOrderFragment fragment;

    LtNoPushOrderDismissListener(LtNoPushOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.dialog.dismiss();
        this.fragment.dialog = null;
    }
}
