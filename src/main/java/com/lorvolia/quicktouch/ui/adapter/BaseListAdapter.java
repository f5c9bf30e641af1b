/*
 * Abstract list adapter using a view holder: getView inflates the subclass layout only when no
 * recycled view is given, stores the holder from createViewHolder in the view's tag and reads it
 * back on reuse, then calls bindViewHolder. setItems swaps the list and notifies the view.
 */
package com.lorvolia.quicktouch.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseListAdapter<E,T extends ButterKnifeViewHolder> extends BaseAdapter {
    protected Context context;
    /**
     * May become null through the constructor; getCount then reports 0.
     */
    protected List<E> items = new ArrayList<E>();
    ViewGroup parent;

    public BaseListAdapter(List<E> items) {
        this.items = items;
    }

    public void setItems(List<E> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        if(items == null)
            return 0;
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is the id, so ids follow row order, not item identity.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Refreshed on every call so bindViewHolder can use it.
        context = parent.getContext();
        T vh = null;
        // A null convertView means no recycled row, so a holder is built and kept in the tag; a
        // reused row's tag holds the holder stored here, cast unchecked to T.
        if(convertView == null){
            convertView = inflateView(getLayoutId(), parent);
            vh = createViewHolder(convertView);
            this.parent = parent;
            convertView.setTag(vh);
        }else{
            vh = (T)convertView.getTag();
        }
        bindViewHolder(vh, position, convertView);
        return convertView;
    }

    protected View inflateView(int resId, ViewGroup parent){
        // attachToRoot is false: the parent's layout params apply, but the list attaches the row
        // itself.
        return LayoutInflater.from(parent.getContext()).inflate(resId, parent, false);
    }

    protected abstract int getLayoutId();

    protected abstract T createViewHolder(View view);

    protected abstract void bindViewHolder(T vh, int position, View view);

}
