/*
 * Forwards the SuperTextView listener callback to PrintActivity.showCloseOpenDialog; the image
 * view argument is not used.
 */
package com.lorvolia.quicktouch.ui.activity;

import android.widget.ImageView;

import com.allen.library.SuperTextView;

class PrintPrinterSelectListener implements SuperTextView.i {
  final PrintActivity activity;

  PrintPrinterSelectListener(PrintActivity activity) {
    this.activity = activity;
  }

  @Override
  public void a(ImageView imageView) {
    activity.showCloseOpenDialog();
  }
}
