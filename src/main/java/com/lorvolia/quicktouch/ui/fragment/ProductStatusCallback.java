/*
 * Handles the confirmation dialog for changing one product's status. On confirm it closes the
 * dialog and stores the position and target status on the fragment before requesting the update.
 */
package com.lorvolia.quicktouch.ui.fragment;

import com.lorvolia.quicktouch.listener.ConfirmDialogListener;

 class ProductStatusCallback implements ConfirmDialogListener {
    final ProductManagerFragment fragment;
    final int position;
    final int status;


    ProductStatusCallback(ProductManagerFragment fragment, int position, int status) {
        this.fragment = fragment;
        this.position = position;
        this.status = status;
    }

    @Override
    public void onConfirm(String content, String tips, boolean noMoreTip) {
        fragment.dialog.dismissDialog();
        ProductManagerFragment productManagerFragment = fragment;
        productManagerFragment.position = position;
        productManagerFragment.targetStatus = status;
        int id = fragment.products.get(position).getId();
        // The update is requested only when the product's current status differs from the target,
        // so confirming the same status sends nothing.
        if (fragment.products.get(position).getStatus() != status)
            fragment.updateProductStatus(id, status);
    }

    @Override
    public void cancel() {


    }
}
