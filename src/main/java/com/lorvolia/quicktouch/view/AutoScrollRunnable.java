/*
 * Drives edge auto-scrolling during a drag. Each run scrolls the grid 20 pixels toward whichever
 * border moveY has crossed, downward past downScrollBorder or upward above upScrollBorder, and
 * reposts itself every 25 ms. The loop stops once moveY is back between the two borders.
 */
package com.lorvolia.quicktouch.view;

class AutoScrollRunnable implements Runnable {
  final DragGridView grid;

  AutoScrollRunnable(DragGridView grid) {
    this.grid = grid;
  }

  public void run() {
    if (this.grid.getFirstVisiblePosition() == 0 || this.grid.getLastVisiblePosition() == this.grid.getCount() - 1) {
      this.grid.handler.removeCallbacks(this.grid.scrollRunnable);
    }

    // Keep scrolling while the dragged item is beyond the lower or upper border
    int offset;
    if (this.grid.moveY > this.grid.downScrollBorder) {
      offset = 20;
      this.grid.handler.postDelayed(this.grid.scrollRunnable, 25L);
    } else if (this.grid.moveY < this.grid.upScrollBorder) {
      offset = -20;
      this.grid.handler.postDelayed(this.grid.scrollRunnable, 25L);
    } else {
      // Back between the borders, the scroll is by zero and the pending repost is cancelled, which
      // ends the loop.
      offset = 0;
      this.grid.handler.removeCallbacks(this.grid.scrollRunnable);
    }

    this.grid.smoothScrollBy(offset, 10);
  }
}
