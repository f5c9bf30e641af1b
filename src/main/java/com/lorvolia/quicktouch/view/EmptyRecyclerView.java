/*
 * Keeps an optional companion view in step with this RecyclerView's adapter. setAdapter moves one
 * data observer from the old adapter to the new one, and both setAdapter and setEmptyView recheck
 * visibility at once. The observer is created once with this view as its argument and lives as
 * long as the view.
 */
package com.lorvolia.quicktouch.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Shows either this list or the empty view, never both, depending on whether the adapter's item
 * count is zero.
 */
public class EmptyRecyclerView extends RecyclerView {

    private View emptyView;
    final private AdapterDataObserver adapterDataObserver = new EmptyStateObserver(this);

    public EmptyRecyclerView(Context context) {
        super(context);
    }

    public EmptyRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EmptyRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Returns early until both an empty view and an adapter exist, so the two setters may be
     * called in either order and the later one applies the state; until then the list's own
     * visibility is left alone.
     */
    final void updateEmptyState() {
        if (emptyView == null || getAdapter() == null) return;
        final boolean emptyViewVisible = getAdapter().getItemCount() == 0;
        emptyView.setVisibility(emptyViewVisible ? VISIBLE : GONE);
        setVisibility(emptyViewVisible ? GONE : VISIBLE);
    }

    @Override
    public void setAdapter(Adapter adapter) {
        // Unregistering first means a replaced adapter no longer notifies this view, and calling
        // setAdapter again with the same adapter re-registers the observer cleanly.
        final Adapter oldAdapter = getAdapter();
        if (oldAdapter != null) {
            oldAdapter.unregisterAdapterDataObserver(adapterDataObserver);
        }
        super.setAdapter(adapter);
        if (adapter != null) {
            adapter.registerAdapterDataObserver(adapterDataObserver);
        }
        updateEmptyState();
    }

    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
        updateEmptyState();
    }
}
