package com.lorvolia.quicktouch.listener;

/**
 * Paged-list callbacks, with positions given as adapter indexes.
 */
public interface RefreshListener {
    void onLoadMore();
    void refresh();
    void onItemRemove(int position);
    void onItemClick(int position);
}
