/*
 * Reports a confirmed folder name, price text and hidden flag, or a cancel.
 */
package com.lorvolia.quicktouch.listener;

public interface ConfirmDialogListener {
    void onConfirm(String folderName, String price, boolean hidden);
    void cancel();
}
