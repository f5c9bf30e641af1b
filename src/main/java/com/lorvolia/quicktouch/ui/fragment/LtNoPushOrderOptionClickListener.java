/*
 * Stores the row position on the fragment, then dismisses and clears fragment.dialog. It then
 * calls showRefundDialog with 1 when the captured RadioButton is checked and 0 otherwise. The
 * button's checked state is read at click time.
 */
package com.lorvolia.quicktouch.ui.fragment;

import android.view.View;
import android.widget.RadioButton;

class LtNoPushOrderOptionClickListener implements View.OnClickListener {
    private final LtNoPushOrderFragment fragment;
    private final int position;
    private final RadioButton button;

    LtNoPushOrderOptionClickListener(LtNoPushOrderFragment fragment, int position, RadioButton button) {
        this.fragment = fragment;
        this.position = position;
        this.button = button;
    }

    @Override
    public void onClick(View view) {
        this.fragment.position = position;
        this.fragment.dialog.dismiss();
        this.fragment.dialog = null;
        this.fragment.showRefundDialog(this.button.isChecked() ? 1 : 0);
    }
}
