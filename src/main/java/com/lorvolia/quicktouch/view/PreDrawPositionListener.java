/*
 * One-shot pre-draw hook. On the next frame it unregisters itself, animates the items from the
 * grid's current dragPosition to the stored position, and only then records that position as the
 * new dragPosition.
 */
package com.lorvolia.quicktouch.view;

import android.view.ViewTreeObserver;

class PreDrawPositionListener implements ViewTreeObserver.OnPreDrawListener {
  final DragGridView grid;

  final ViewTreeObserver observer;

  final int position;

  PreDrawPositionListener(DragGridView grid, ViewTreeObserver observer, int position) {
    this.grid = grid;
    this.observer = observer;
    this.position = position;
  }

  public boolean onPreDraw() {
    this.observer.removeOnPreDrawListener(this);
    DragGridView dragGrid = this.grid;
    dragGrid.animateReorder(dragGrid.dragPosition, this.position);
    this.grid.dragPosition = this.position;
    // Returning true lets the pending draw go ahead.
    return true;
  }
}
