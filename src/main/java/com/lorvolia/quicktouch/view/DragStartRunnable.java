/*
 * Enters drag mode when run. It sets isDrag, vibrates for 50 ms, hides the original item view, and
 * builds the floating drag image from the cached bitmap at the touch-down point.
 */
package com.lorvolia.quicktouch.view;

import android.view.View;

class DragStartRunnable implements Runnable {
  final DragGridView grid;

  DragStartRunnable(DragGridView grid) {
    this.grid = grid;
  }

  public void run() {
    this.grid.isDrag = true;
    this.grid.vibrator.vibrate(50L);
    this.grid.dragItemView.setVisibility(View.INVISIBLE);
    DragGridView dragGrid = this.grid;
    dragGrid.createDragImage(dragGrid.dragBitmap, this.grid.downX, this.grid.downY);
  }
}
