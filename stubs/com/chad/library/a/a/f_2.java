// Stand-in for BaseRecyclerViewAdapterHelper 2.x's BaseQuickAdapter (obfuscated as com.chad.library.a.a.f_2): a RecyclerView adapter over a list, one layout per row, with an empty view and item/child click listeners.
package com.chad.library.a.a;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class f_2<T, K extends h> extends RecyclerView.Adapter<K> {
    private static final int EMPTY_VIEW = 0x00000555;
    private final int layoutResId;
    private List<T> data;
    private FrameLayout emptyLayout;
    private a_2 onItemChildClickListener;
    private b_2 onItemClickListener;
    protected Context context;

    /** OnItemChildClickListener */
    public interface a_2 {
        void a(f_2 adapter, View view, int position);
    }

    /** OnItemClickListener */
    public interface b_2 {
        void a(f_2 adapter, View view, int position);
    }

    public f_2(int layoutResId, List<T> data) {
        this.layoutResId = layoutResId;
        this.data = data == null ? new ArrayList<T>() : data;
    }

    /** Fills one row with its item. */
    protected abstract void convert(K helper, T item);

    /** setEmptyView: shown as the only row while the list is empty. */
    public void b(View emptyView) {
        if (emptyLayout == null) {
            emptyLayout = new FrameLayout(emptyView.getContext());
            emptyLayout.setLayoutParams(new RecyclerView.LayoutParams(
                    RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT));
        }
        emptyLayout.removeAllViews();
        if (emptyView.getParent() instanceof ViewGroup) {
            ((ViewGroup) emptyView.getParent()).removeView(emptyView);
        }
        emptyLayout.addView(emptyView);
        notifyDataSetChanged();
    }

    /** setNewData: the list shown from now on. */
    public void a(List<T> data) {
        this.data = data == null ? new ArrayList<T>() : data;
        notifyDataSetChanged();
    }

    /** notifyDataSetChanged */
    public final void c() {
        notifyDataSetChanged();
    }

    /** setOnItemChildClickListener */
    public void a(a_2 listener) {
        onItemChildClickListener = listener;
    }

    public void setOnItemChildClickListener(a_2 listener) {
        a(listener);
    }

    /** setOnItemClickListener */
    public void a(b_2 listener) {
        onItemClickListener = listener;
    }

    final a_2 getOnItemChildClickListener() {
        return onItemChildClickListener;
    }

    private boolean showsEmptyView() {
        return emptyLayout != null && data.isEmpty();
    }

    /**
     * This stub has no header, footer or load-more rows, so positions are plain list indexes; the
     * library's adapter counts those rows too and takes the header count off the position it
     * passes to the item click listener.
     */
    @Override
    public int getItemCount() {
        return showsEmptyView() ? 1 : data.size();
    }

    @Override
    public int getItemViewType(int position) {
        return showsEmptyView() ? EMPTY_VIEW : 0;
    }

    @Override
    @SuppressWarnings("unchecked")
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        K holder;
        if (viewType == EMPTY_VIEW) {
            if (emptyLayout.getParent() instanceof ViewGroup) {
                ((ViewGroup) emptyLayout.getParent()).removeView(emptyLayout);
            }
            holder = (K) new h(emptyLayout);
        } else {
            View view = LayoutInflater.from(context).inflate(layoutResId, parent, false);
            holder = (K) new h(view);
            final K clicked = holder;
            view.setOnClickListener(v -> {
                int position = clicked.getAdapterPosition();
                if (onItemClickListener != null && position != RecyclerView.NO_POSITION) {
                    onItemClickListener.a(f_2.this, v, position);
                }
            });
        }
        holder.setAdapter(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        if (getItemViewType(position) != EMPTY_VIEW) {
            convert(holder, data.get(position));
        }
    }
}
