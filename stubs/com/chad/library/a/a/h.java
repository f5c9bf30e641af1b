// Stand-in for BaseRecyclerViewAdapterHelper 2.x's BaseViewHolder (obfuscated as com.chad.library.a.a.h): finds, fills and wires the views of one row.
package com.chad.library.a.a;

import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class h extends RecyclerView.ViewHolder {
    private final SparseArray<View> views = new SparseArray<>();
    private f_2 adapter;

    public h(View view) {
        super(view);
    }

    final void setAdapter(f_2 adapter) {
        this.adapter = adapter;
    }

    /** setText */
    public h a(int viewId, CharSequence value) {
        TextView view = d(viewId);
        view.setText(value);
        return this;
    }

    /** setGone: shown when true, gone when false. */
    public h b(int viewId, boolean visible) {
        View view = d(viewId);
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    /** setVisible: shown when true, invisible (keeping its space) when false. */
    public h c(int viewId, boolean visible) {
        View view = d(viewId);
        view.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        return this;
    }

    /** addOnClickListener: a tap on this child view goes to the adapter's child click listener. */
    public h c(final int viewId) {
        View view = d(viewId);
        if (view != null) {
            if (!view.isClickable()) {
                view.setClickable(true);
            }
            view.setOnClickListener(v -> {
                if (adapter != null && adapter.getOnItemChildClickListener() != null) {
                    int position = getAdapterPosition();
                    if (position != RecyclerView.NO_POSITION) {
                        adapter.getOnItemChildClickListener().a(adapter, v, position);
                    }
                }
            });
        }
        return this;
    }

    /** getView */
    @SuppressWarnings("unchecked")
    public <T extends View> T d(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (T) view;
    }
}
