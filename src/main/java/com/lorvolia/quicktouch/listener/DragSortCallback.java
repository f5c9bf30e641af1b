/*
 * Lets the user reorder a RecyclerView's rows by dragging up or down. Each move swaps the two rows
 * in the backing list and tells the adapter, while swiping is turned off.
 */
package com.lorvolia.quicktouch.listener;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvolia.quicktouch.ui.adapter.EmptyViewAdapter;

import java.util.Collections;
import java.util.List;

public class DragSortCallback<T> extends ItemTouchHelper.Callback {
    private EmptyViewAdapter adapter;
    /**
     * Must be the same list the adapter displays, or the swapped data and the shown rows drift
     * apart.
     */
    private List<T> items;

    public DragSortCallback(
            EmptyViewAdapter adapter, List<T> items) {
        this.adapter = adapter;
        this.items = items;
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // swap the two items in the list and let the adapter show the move
        int fromPosition = viewHolder.getAdapterPosition();
        int toPosition = target.getAdapterPosition();
        Collections.swap(items, fromPosition, toPosition);
        adapter.notifyItemMoved(fromPosition, toPosition);
        // Returning true tells ItemTouchHelper the move was applied.
        return true;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // drag up/down, no swipe
        final int dragFlags = ItemTouchHelper.Callback.makeMovementFlags(3, 0);
        return dragFlags;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {
        // swiping does nothing
    }
}
