/*
 * Adapter observer that makes its EmptyRecyclerView recompute its empty state after full changes,
 * range changes, insertions and removals. Item moves are not overridden, so they do not trigger
 * the recompute.
 */
package com.lorvolia.quicktouch.view;

import androidx.recyclerview.widget.RecyclerView;

class EmptyStateObserver extends RecyclerView.AdapterDataObserver {
  final EmptyRecyclerView emptyRecyclerView;

  EmptyStateObserver(EmptyRecyclerView emptyRecyclerView) {
    this.emptyRecyclerView = emptyRecyclerView;
  }

  public void onChanged() {
    this.emptyRecyclerView.updateEmptyState();
  }

  public void onItemRangeChanged(int positionStart, int itemCount) {
    this.emptyRecyclerView.updateEmptyState();
  }

  public void onItemRangeInserted(int positionStart, int itemCount) {
    this.emptyRecyclerView.updateEmptyState();
  }

  public void onItemRangeRemoved(int positionStart, int itemCount) {
    this.emptyRecyclerView.updateEmptyState();
  }
}
